package unnamed

/**
 * The built-in bots under the name the Kotlin files of this package use.
 */
typealias BotKind = com.garvivel.messenger.bots.Bot
