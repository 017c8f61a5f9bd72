package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The local task of a chat request the server took, by kind (the only one made, 1: after Delete,
 * ChatCommandRunner kind 0): the chat's row goes from the store (the chat DAO's delete,
 * DeleteEventsAction query 12), and with it the chat leaves the chats list.
 */
private fun PendingRequestStarter.sessionTask(kind: Int): suspend RoomDatabase.() -> kotlin.Unit {
    check(kind == 1) { "sessionTask kind $kind" }
    val chatId = accountId
    return {
        performSuspending(this, false, true) { connection: SQLiteConnection ->
            DeleteEventsAction(chatId, 12).invoke(SupportDatabase.of(connection))
        }
    }
}

/**
 * launchSession as the block ChatCommandRunner hands startRequest for the server's answer (its
 * onSuccess: the answer's value, the signed-in user's uuid and the continuation).
 */
class SessionLaunchCoroutine(
    @JvmField val starter: PendingRequestStarter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (suspend { starter.launchSession(kind) }).startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
}

/**
 * The task is built from params before withDb runs it, and this suspends until withDb returns.
 */
suspend fun PendingRequestStarter.launchSession(params: Int) {
    repository.withDb(sessionTask(params))
}
