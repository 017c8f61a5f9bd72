package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Index 0 wraps values in ForwardingCollector; every other index uses RelayCollector.
 */
class ForwardingFlow(
    val upstream: UpstreamFlow,
    val index: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The index selects which wrapping collector the upstream values pass through
        when (index) {
            0 -> upstream.collect(ForwardingCollector(collector, 13))
            1 -> upstream.collect(RelayCollector(collector, 9))
            else -> upstream.collect(RelayCollector(collector, 10))
        }
    }
}
