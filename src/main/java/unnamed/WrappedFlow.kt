package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: each collect call collects origin again, wrapping the downstream collector.
 */
class WrappedFlow(
    val origin: Flow<Any?>,
    val factory: Any,
    val payload: Any,
    val delay: Any,
    val type: Int
) : Flow<Any?> {
    // Both variants forward upstream values through a MappingCollector; only its mode tag differs.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode tag 3 for type 0, 4 for anything else; factory, payload and delay pass through
        // unchanged.
        if (type == 0) {
            origin.collect(MappingCollector(collector, factory, 3, payload, delay))
        } else {
            origin.collect(MappingCollector(collector, factory, 4, payload, delay))
        }
    }
}
