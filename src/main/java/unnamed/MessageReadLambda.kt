package unnamed

import java.time.OffsetDateTime
import kotlin.coroutines.Continuation

/**
 * The write of a message-readall push (kind 3): the messages the local user sent in the chat of
 * message [messageId], up to that message, are read at [dateRead]. Like the single message-read
 * (MessageReadUpdate) the read date is stored in epoch milliseconds of whole seconds and the state
 * moves forward to 2 (read) only, inside the transaction it runs in. [completion] is the null of a
 * block that has not started yet, as the push handler builds it; [kind] is the merged lambda's kind,
 * stored only.
 */
class MessageReadLambda(
    private val dao: ChatMemberDao,
    private val messageId: Long,
    private val dateRead: OffsetDateTime,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        RoomTransactor.performSuspending(dao.database, false, true, { connection: Any? ->
            val db = connection as SupportDatabase
            val find = db.prepare("SELECT chat FROM Message WHERE id = ?")
            val chatId: Long? = try {
                find.bindLong(1, messageId)
                if (find.step() && !find.isNull(0)) find.getLong(0) else null
            } finally {
                find.close()
            }
            if (chatId == null) {
                0
            } else {
                val update = db.prepare("UPDATE Message SET readDate = ?, state = ? WHERE chat = ? AND id <= ? AND state < ? AND isSelf")
                try {
                    update.bindLong(1, dateRead.toEpochSecond() * 1000L)
                    update.bindLong(2, READ_STATE)
                    update.bindLong(3, chatId)
                    update.bindLong(4, messageId)
                    update.bindLong(5, READ_STATE)
                    update.step()
                } finally {
                    update.close()
                }
                LogUtils.countChanges(db)
            }
        })

    private companion object {
        /** The state of a message its recipients read, as markMessageRead stores it. */
        const val READ_STATE = 2L
    }
}
