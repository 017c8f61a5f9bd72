package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that SuspendFlowSink hands its upstream in its single-flow cases: each value goes
 * to [downstream] as [mode] says, using [payload] and [context] of the sink.
 */
class SinkCollector(
    private val downstream: FlowCollector<Any?>,
    private val payload: Any?,
    private val mode: Int,
    private val context: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The transforms of modes 4 (catalog state with avatar bytes and resources) and 9 (with
        // an Invokable and a RequestContext) are lost, and no caller shows what they give.
        throw IllegalStateException("SinkCollector: no transform for mode $mode")
    }
}
