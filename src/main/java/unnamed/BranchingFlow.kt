/*
 * Collects the upstream flow into the given collector, wrapped in a dispatcher that kind selects
 * along with a fixed number for it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BranchingFlow(
    private val source: UpstreamFlow,
    private val kind: Int
) : Flow<Any?> {
    /**
     * Kinds 0 and 1 use StepDispatcher with 13 or 22. Kind 2 and every other value use
     * SuspendDispatcher3 with 5 or 15.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        0 -> source.collect(StepDispatcher(collector, 13))
        1 -> source.collect(StepDispatcher(collector, 22))
        2 -> source.collect(SuspendDispatcher3(collector, 5))
        else -> source.collect(SuspendDispatcher3(collector, 15))
    }
}
