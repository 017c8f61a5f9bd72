package unnamed

/**
 * The server bots' DAO of the bots database: the chats, users, messages and attachments that
 * [ServerBotRepository] reads and writes.
 */
class ServerBotDao(database: BotDatabase) : ServerBotRepository(database)
