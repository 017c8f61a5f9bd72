package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * Holds a suspend block and runs it when invoked with a scope.
 */
internal class DelayedInvoker(
    private val block: suspend () -> Unit
) {
    // The scope is only received, the block runs without it.
    suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
