/*
 * A Flow that wraps each incoming collector in a fresh DelayedEmitter carrying the delay and
 * fallback, then collects upstream through it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeoutFlowCollector(
    val upstream: Flow<Any?>,
    val delayMillis: Long,
    val fallback: WardrobeHistoryViewModel
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val wrapped = DelayedEmitter(collector, delayMillis, fallback)
        upstream.collect(wrapped)
    }
}
