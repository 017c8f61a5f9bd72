package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes each value of the source through one mapping collector, chosen by kind.
 * Kind 1 (CatalogResult.statusFlow): the quiz list becomes its last entry, the most recently
 * started quiz, or null for an empty list (SuspendDispatcher3 kind 11).
 * Kind 10 (ChatViewModel's read marks, ActionCoroutine2 kind 14): the last read id passes on
 * only when it is not 0, the "nothing read yet" start value (StateMachineLambda kind 18).
 */
class FlowAdapter(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        1 -> source.collect(SuspendDispatcher3(collector, 11))
        10 -> source.collect(StateMachineLambda(collector, 18))
        else -> throw IllegalStateException("FlowAdapter kind $kind")
    }
}
