/*
 * Collects the flow with a ScopedCollector bound to the given scope and block, passing 0 when
 * errorMessage is 0 and 1 for any other value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ScopedActionRunner(
    val flow: Flow<Any?>,
    val block: Effect,
    val errorMessage: Int
) {
    suspend fun run(scope: CoroutineScope) = when (errorMessage) {
        0 -> flow.collect(ScopedCollector(scope, block, 0))
        else -> flow.collect(ScopedCollector(scope, block, 1))
    }
}
