package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs a block in a child scope of the caller's coroutine (kotlinx coroutineScope): returns once
 * the block and every coroutine it launched have finished, and a failure of any of them fails it.
 */
object ScopeRunner {
    @JvmStatic
    suspend fun <R> run(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /** The same, under the name the scroll state calls (Compose's scroll runs its mutation in coroutineScope). */
    @JvmStatic
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
