package unnamed

import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Stores the reaction [icon] that [user] put on message [messageId] (a message-react push), inside
 * the transaction it runs in; [pending] is false for a reaction the server already holds. A user has
 * one reaction per message, so it replaces the user's previous one. [completion] is the null of a
 * block that has not started yet, as the push handler builds it.
 */
@OptIn(ExperimentalUuidApi::class)
class MessageUpdateLambda(
    private val dao: ChatMemberDao,
    private val messageId: Long,
    private val user: Uuid,
    private val icon: String,
    private val pending: Boolean,
    completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        RoomTransactor.performSuspending(dao.database, false, true, { connection: Any? ->
            val insert = (connection as SupportDatabase).prepare("INSERT OR REPLACE INTO `Reaction` (`messageId`,`user`,`icon`,`pending`) VALUES (?,?,?,?)")
            try {
                insert.bindLong(1, messageId)
                insert.bindBlob(2, user.toByteArray())
                insert.bindText(3, icon)
                insert.bindLong(4, if (pending) 1L else 0L)
                insert.step()
            } finally {
                insert.close()
            }
            kotlin.Unit
        })
}
