package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.take

/**
 * Flow built over an [upstream] flow; [kind] selects the operator. Two shapes build it:
 * (kind, upstream) as ScreenContentLambda's bot scenarios do, and (upstream, action, kind) as
 * DispatchFunction2 does.
 */
class SuspendFlowTransform private constructor(
    private val kind: Int,
    private val upstream: Any?,
    private val action: Any?,
) : Flow<Any?> {

    constructor(kind: Int, upstream: Any?) : this(kind, upstream, null)

    constructor(upstream: Any?, action: Any?, kind: Int) : this(kind, upstream, action)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // kotlinx's transform: every upstream value is handed to the action together with the
            // downstream collector, and the action decides what (if anything) to emit.
            0 -> {
                val transform = action as suspend FlowCollector<Any?>.(Any?) -> Unit
                (upstream as Flow<Any?>).collect { value -> collector.transform(value) }
            }
            // kotlinx's take(1): the first upstream value goes on, then the upstream is cancelled
            // (ScreenContentLambda kind 24: a bot's animation wait ends at the first event it
            // emits, and its onCompletion cleanup runs).
            5 -> (upstream as Flow<Any?>).take(1).collect(collector)
            else -> throw IllegalStateException("SuspendFlowTransform kind $kind has no operator")
        }
    }
}
