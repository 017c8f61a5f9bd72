/*
 * A cold flow: each collection collects upstream through a ChatFlowCollector built from the
 * downstream collector, transform and mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ChatStateCollector as ChatFlowCollector

class MappingFlow3(
    val upstream: Flow<Any?>,
    val transform: ChatViewModel,
    val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ChatFlowCollector(collector, transform, mode))
    }
}
