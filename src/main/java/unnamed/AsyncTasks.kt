package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** kotlinx.coroutines' `async` under the name the renderer starts its text tasks by. */
object AsyncTasks {
    /** Starts [block] in [scope] and gives its pending result. */
    @JvmStatic
    fun <T> start(scope: CoroutineScope, block: suspend (CoroutineScope) -> T): Deferred<T> =
        scope.async { block(this) }
}
