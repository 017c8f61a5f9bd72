@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.Calendar
import kotlin.coroutines.Continuation
import unnamed.ResultChecks as Results

/**
 * The date pass of the paged chat stream (MessagePagingContinuation kind 0, insertSeparators, after
 * the read marker): above the first row of each day it puts a [DateMarkerItem]. The list runs newest
 * first, so a day's first row is the [before] row whose older neighbour is of another day, or the
 * oldest row of all.
 */
class SeparatorLambda(
    val renderer: MessageRenderer,
    val chat: ChatInfo2,
    completion: Continuation<Any?>?,
    /** How many rows the pass is handed (before and after); the continuation comes on top. */
    val rows: Int,
) : SuspendLambda(rows + 1, completion), Function3<Any?, Any?, Any?, Any?> {
    var before: Any? = null
    var after: Any? = null

    /** Each pair of rows is looked at on a fresh instance. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = SeparatorLambda(renderer, chat, p3 as Continuation<Any?>?, rows)
        lambda.before = p1
        lambda.after = p2
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        Results.throwOnFailure(result)
        val newer = before as MessageItem? ?: return null
        val older = after as MessageItem?
        if (older == null || !sameDay(newer.message.sentDate, older.message.sentDate)) {
            return DateMarkerItem(newer.message)
        }
        return null
    }

    private fun sameDay(first: Long, second: Long): Boolean {
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
