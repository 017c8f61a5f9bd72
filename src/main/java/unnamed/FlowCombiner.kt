/*
 * Runs as a suspend block on a coroutine scope, collecting the source flow into a
 * ChatLayoutUpdater whose arguments depend on mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCombiner(
        private val source: Flow<Any?>,
        private val first: ChatMessagesFragment,
        private val second: ChatMessagesBinding,
    private val mode: Int = 0
    ) : suspend (CoroutineScope) -> kotlin.Unit {

        override suspend operator fun invoke(scope: CoroutineScope) {
            // Mode 0 passes first before second; mode 1 swaps them and adds 0, and any other mode
            // swaps them and adds 2.
            when (mode) {
                0 -> source.collect(ChatLayoutUpdater(scope, first, second))
                1 -> source.collect(ChatLayoutUpdater(scope, second, first, 0))
                else -> source.collect(ChatLayoutUpdater(scope, second, first, 2))
            }
        }
    }
