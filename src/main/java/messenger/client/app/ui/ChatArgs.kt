package messenger.client.app.ui

/**
 * The name messages/ChatFragment reads its arguments under: the chatFragment destination's
 * safe-args class.
 */
typealias ChatArgs = app.core.common.args.ChatFragmentArgs
