package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.coroutines.Continuation
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The local side of a chat request the server took (UuidCoroutineTask, with the signed-in user's
 * uuid), run on the opened messages database. Kind 0, Close: the chat is no longer active
 * (Chat.isActive), so its screen shows it ended and offers Delete. Kind 1, Leave: the user is no
 * longer an active member of the chat (ChatUserCrossRef.isActive of the user's row).
 */
@OptIn(ExperimentalUuidApi::class)
class PendingRequestAction(
    @JvmField val owner: PendingRequestStarter,
    @JvmField val userId: Uuid,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) {
    suspend fun invoke(db: MessagesDatabase) {
        val chatId = owner.accountId
        performSuspending(db as RoomDatabase, false, true) { connection: SQLiteConnection ->
            when (kind) {
                0 -> {
                    val statement = connection.prepare("UPDATE Chat SET isActive = ? WHERE id = ?")
                    try {
                        statement.bindBoolean(1, false)
                        statement.bindLong(2, chatId)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
                1 -> {
                    val statement = connection.prepare("UPDATE ChatUserCrossRef SET isActive = ? WHERE chatId = ? AND userId = ?")
                    try {
                        statement.bindBoolean(1, false)
                        statement.bindLong(2, chatId)
                        statement.bindBlob(3, userId.toByteArray())
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
                else -> throw IllegalStateException("PendingRequestAction kind $kind")
            }
        }
    }
}
