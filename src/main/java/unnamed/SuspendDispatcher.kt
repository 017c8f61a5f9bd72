package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlin.Unit

/**
 * Flow whose [kind] selects how [source] is forwarded to the collector.
 */
class SuspendDispatcher(
    private val kind: Int,
    private val source: Any?,
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each kind fixes the cast of source; a mismatched kind and source throws
        // ClassCastException at collect time.
        when (kind) {
            // The integer passed to PulseFlow differs per kind and goes with that branch.
            0 -> (source as SharedFlow<Any?>).collect(PulseFlow(collector, 7))
            1 -> (source as BroadcastFlow).collect(PulseFlow(collector, 9))
            2 -> (source as ChannelSourceFlow).collect(PulseFlow(collector, 15))
            3 -> (source as SubscriptionFlow).collect(PulseFlow(collector, 19))
            4 -> (source as BroadcastFlow).collect(PulseFlow(collector, 20))
            5 -> (source as ChannelFlowSource).collect(PulseFlow(collector, 25))
            // A plain Iterable is emitted element by element, and an empty one completes without
            // emitting.
            6 -> (source as Iterable<*>).forEach { collector.emit(it) }
            // Kind 7 emits the source itself as a single value, even when it is null.
            7 -> collector.emit(source)
            8 -> (source as StateFlow<Any?>).collect(PulseFlow(collector, 27))
            9 -> (source as Flow<Any?>).collect(PulseFlow(collector, 29))
            10 -> (source as BroadcastFlow).collect(RelayCollector(collector, 3))
            // The flow builder: the block emits through a collector tied to this collector's
            // coroutine context, released even when the block throws or is cancelled.
            11 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            else -> (source as ProducerFlow).collect(RelayCollector(collector, 13))
        }
    }
}
