package unnamed

import kotlin.coroutines.Continuation

/**
 * The transaction block of a chat's read mark (UiStateUpdater.purgeMessages): moves the chat's
 * ChatMeta.lastReadMessageId to [messageId] (ChatMessageQuery kind 1) and answers whether the row
 * changed; false when the chat row is missing or already had this id.
 */
class ChatMessageUpdate(
    val chatDao: ContactRepository,
    val chatId: Long,
    val messageId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val changes = RoomTransactions.performSuspending(chatDao.database, false, true) { connection ->
            ChatMessageQuery(messageId, 1, chatId).invoke(connection) as Int
        }
        return changes > 0
    }
}
