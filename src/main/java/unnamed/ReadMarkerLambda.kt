@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import unnamed.ResultChecks as Results

/**
 * The read-marker pass of the paged chat stream (MessagePagingContinuation kind 0, insertSeparators):
 * between the last message read ([lastRead]) and the first one not yet read it puts an
 * [UnreadMarkerItem]. The list runs newest first, so [before] is the newer row and after the older.
 */
class ReadMarkerLambda(
    val renderer: MessageRenderer,
    val chat: ChatInfo2,
    val lastRead: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var before: Any? = null
    var after: Any? = null

    /** Each pair of rows is looked at on a fresh instance. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = ReadMarkerLambda(renderer, chat, lastRead, p3 as Continuation<Any?>?)
        lambda.before = p1
        lambda.after = p2
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        val newer = before as MessageItem? ?: return null
        val older = after as MessageItem? ?: return null
        if (older.message.id <= lastRead && newer.message.id > lastRead) {
            return UnreadMarkerItem(newer.message)
        }
        return null
    }
}
