/*
 * Adapts an upstream flow of any element type into a Flow<Any?> by collecting it through one of
 * three collector wrappers. The constructor's index picks the wrapper class and the integer passed
 * to it. Each call to collect builds a new wrapper around the downstream collector, so repeated
 * collections never share a wrapper instance.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through a wrapping collector; which wrapper and mode is used depends on index.
class SuspendDispatcher2(val block: Flow<*>, val index: Int) : Flow<Any?> {

    /**
     * Suspends until block finishes collecting; the downstream collector is handed only to the
     * chosen wrapper, never to block directly.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The integer passed on is not the index itself: index 2 yields StepDispatcher(collector,
        // 5). Any index outside 0..27, including negatives, takes the else branch.
        when (index) {
            0 -> block.collect(StepDispatcher(collector, 0))
            1 -> block.collect(StepDispatcher(collector, 1))
            2 -> block.collect(StepDispatcher(collector, 5))
            3 -> block.collect(StepDispatcher(collector, 6))
            4 -> block.collect(StepDispatcher(collector, 8))
            5 -> block.collect(StepDispatcher(collector, 10))
            6 -> block.collect(StepDispatcher(collector, 11))
            7 -> block.collect(StepDispatcher(collector, 12))
            // Index 8 alone uses StateMachineLambda, and it shares the argument 16 with the
            // StepDispatcher that index 9 builds.
            8 -> block.collect(StateMachineLambda(collector, 16))
            9 -> block.collect(StepDispatcher(collector, 16))
            10 -> block.collect(StepDispatcher(collector, 17))
            11 -> block.collect(StepDispatcher(collector, 18))
            12 -> block.collect(StepDispatcher(collector, 21))
            13 -> block.collect(StepDispatcher(collector, 23))
            14 -> block.collect(StepDispatcher(collector, 24))
            15 -> block.collect(StepDispatcher(collector, 26))
            16 -> block.collect(StepDispatcher(collector, 28))
            // Indices 17 through 27 switch to SuspendDispatcher3, and the arguments start again
            // from 0.
            17 -> block.collect(SuspendDispatcher3(collector, 0))
            18 -> block.collect(SuspendDispatcher3(collector, 1))
            19 -> block.collect(SuspendDispatcher3(collector, 2))
            20 -> block.collect(SuspendDispatcher3(collector, 4))
            21 -> block.collect(SuspendDispatcher3(collector, 6))
            22 -> block.collect(SuspendDispatcher3(collector, 7))
            23 -> block.collect(SuspendDispatcher3(collector, 8))
            24 -> block.collect(SuspendDispatcher3(collector, 9))
            25 -> block.collect(SuspendDispatcher3(collector, 10))
            26 -> block.collect(SuspendDispatcher3(collector, 12))
            27 -> block.collect(SuspendDispatcher3(collector, 14))
            else -> block.collect(SuspendDispatcher3(collector, 16))
        }
    }
}
