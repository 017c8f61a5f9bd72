/*
 * A cold flow where each collect call re-collects upstream through an ItemMappingSuspendFunction
 * wrapping the downstream collector and transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow2(
    val upstream: Flow<Any?>,
    val transform: BotManager,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Mode 0 passes 0, and any other mode passes 1.
        when (mode) {
            0 -> upstream.collect(ItemMappingSuspendFunction(collector, transform, 0))
            else -> upstream.collect(ItemMappingSuspendFunction(collector, transform, 1))
        }
    }
}
