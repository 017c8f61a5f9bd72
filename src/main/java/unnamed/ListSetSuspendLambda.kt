/*
 * Adapts a five-argument suspend call into ListSetHelper.update, passing the captured items, keys
 * and repository together with the call's update and value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.Unit

class ListSetSuspendLambda(
    val repository: Repository,
    completion: Continuation<*>?,
    val items: ArrayList<Any?>,
    val keys: kotlin.collections.Set<Any?>
) : SuspendLambda(5, completion), Function5<ListState, ListUpdate, Any?, ListEvent, Continuation<*>?, Any?> {
    var pending: ListUpdate? = null
    var argument: Any? = null

    override fun invoke(
        state: ListState,
        update: ListUpdate,
        value: Any?,
        event: ListEvent,
        cont: Continuation<*>?
    ): Any? {
        // Each call builds a fresh instance bound to the caller's continuation, so pending and
        // argument are never shared between calls.
        val ls = ListSetSuspendLambda(
            repository,
            cont, items, keys
        )
        ls.pending = update
        ls.argument = value
        return ls.invokeSuspend(Unit)
    }

    override suspend fun invokeSuspend(obj: Any): Any? {
        val update = pending
        val value = argument
        // Both fields are cleared before delegating, so the instance keeps no reference to them
        // after the update.
        pending = null
        argument = null
        return ListSetHelper.update(
            items,
            keys,
            repository,
            update,
            value
        )
    }
}
