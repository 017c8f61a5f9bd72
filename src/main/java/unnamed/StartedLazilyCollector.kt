package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/**
 * Watches a shared flow's subscriber count for SharingStarted.Lazily (kotlinx's StartedLazily
 * command flow): the first count above zero emits START once; after that nothing is emitted, so
 * sharing never stops. [started] records that START went out.
 */
class StartedLazilyCollector(
    private val started: RepositoryHolder,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 0 && !started.value) {
            started.value = true
            downstream.emit(SharingCommand.START)
        }
    }
}
