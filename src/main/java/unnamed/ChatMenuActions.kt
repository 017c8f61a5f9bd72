package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.garvivel.messenger.model.messages.MessagesDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

// The chat menu's actions on the chat of a PendingRequestStarter (ChatMessagesFragment.handleMenuItem,
// ChatCommandRunner): the request each sends to the chats web service through startRequest, and the
// change each makes to the stored Chat row. starter.accountId is the chat's id (its "chatId" argument).

@Suppress("UNCHECKED_CAST")
private fun PendingRequestStarter.chatsDb(): DbOpener<MessagesDatabase> = repository as DbOpener<MessagesDatabase>

/**
 * The chat menu's Mute / Unmute request (kind 2, the only kind made): the chat's "muted" flag
 * (ApiChat's wire name) posted to chats/<chat id>, in the form the chats list's mute and the chat
 * archive worker post a chat's flags. A call the server takes gives a success carrying the flag; a
 * refused one its error.
 */
class ChatMuteRequest(
    @JvmField val starter: PendingRequestStarter,
    @JvmField val muted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { send(p1 as NetworkClient) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun send(client: NetworkClient): ServerResponse {
        check(kind == 2) { "ChatMuteRequest kind $kind" }
        val request = RequestBuilder()
        UrlUtils.takeFrom(request.url, "chats/${starter.accountId}")
        request.jsonBody { mapOf(Pair("muted", muted)) }
        request.method = RequestMethod.Post
        return when (val response = client.execute(request, io.ktor.util.reflect.TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }))) {
            is EndpointSuccess, is EmptyResult -> ConflictResponse(muted)
            is ApiError -> ResponseWrapperResult(response.error, response)
        }
    }
}

/**
 * The local side of Mute / Unmute once the server took it (startRequest's onSuccess, with the
 * server's answer and the signed-in user's uuid): the stored chat gets the new muted flag, so the
 * menu and the chats list show it at once.
 */
class MuteUndoAction(
    @JvmField val starter: PendingRequestStarter,
    @JvmField val muted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (suspend { store() }).startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)

    private suspend fun store() {
        val chatId = starter.accountId
        starter.chatsDb().withDb {
            performSuspending(this as RoomDatabase, false, true) { connection: SQLiteConnection ->
                val statement = connection.prepare("UPDATE Chat SET isMuted = ? WHERE id = ?")
                try {
                    statement.bindBoolean(1, muted)
                    statement.bindLong(2, chatId)
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}

/**
 * The local side of archiving or unarchiving the chat (the menu's Unarchive, a bot chat's Hide):
 * the stored chat's archive flag, written by the chat's own cleanup (messageCleanup: the chat DAO's
 * setChatActive); the worker ItemHelpers.enqueueChatArchive queued tells the server. Launched
 * outside the screen's scope, so it ends even when the screen goes.
 */
open class ArchiveAction(
    @JvmField val starter: PendingRequestStarter,
    @JvmField val archived: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        starter.messageCleanup(archived)
    }
}

/** A bot chat's Hide (ChatCommandRunner kind 1): the chat archived in the store, as ArchiveAction does. */
class MessageCleanup(
    starter: PendingRequestStarter,
    archived: Boolean,
    completion: Continuation<*>?,
) : ArchiveAction(starter, archived, completion)
