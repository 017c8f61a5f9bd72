package unnamed

/** A bot user of a server bot chat, as the ServerBotChatUser view gives it: the chat id and the user. */
data class BotUserEntry(val chatId: Long, val user: BotUserRecord)
