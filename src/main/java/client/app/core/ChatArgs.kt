package client.app.core

/**
 * The name settings/SettingsFragment passes to the showChat action under: the chatFragment
 * destination's safe-args class.
 */
typealias ChatArgs = app.core.common.args.ChatFragmentArgs
