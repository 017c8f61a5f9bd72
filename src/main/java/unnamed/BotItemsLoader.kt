/*
 * Builds a bot message for each value/index pair: it looks up the bot by the value's id, reads
 * that bot's stored entry, maps it to content and wraps it in a chat thread, skipping any pair
 * whose bot or entry is missing.
 */
package unnamed

import com.garvivel.messenger.bots.model.BotsDatabase

class BotItemsLoader(
    val repository: BotManager,
    val isRetry: Boolean
) : suspend (List<ValueIndexPair>) -> List<BotMessage> {

    override suspend fun invoke(inputList: List<ValueIndexPair>): List<BotMessage> {
        val items: MutableList<BotMessage> = ArrayList()
        for (pair in inputList) {
            val key = pair.value.id
            val botKind = repository.findBotById(key) ?: continue
            val userRecord = repository.getBotInstance(botKind)
            val dbOpener = repository.dbOpener
            // Initializes the opener on first use so that its db can be cast and read below.
            if (!dbOpener.isInitialized) {
                dbOpener.initialize()
            }
            val dao = (dbOpener.db as BotsDatabase).botDao()
            // A null entry skips this pair, like an unknown bot id above.
            val entry = RoomTransactions.performSuspending(dao.database, true, false) { connection ->
                BotDao.readEntry(connection, key)
            } ?: continue
            val content = if (entry.hasDetails) {
                BotContentMapper.toContent(entry, botKind, entry.details)
            } else {
                BotContentMapper.toContent(entry, botKind, null)
            }
            // Bot participants are keyed by the negated bot id
            val thread = ChatThread(
                ChatParticipant(-botKind.botId.toLong(), userRecord.name, isRetry, null, null),
                listOf(ServerBotChatUser(-botKind.botId.toLong(), userRecord))
            )
            // A pair without an index gets position 0.
            items.add(BotMessage(thread, pair.index ?: 0, MessageBody(content, MessageState.DEFAULT), entry.extra))
        }
        return items
    }
}
