/*
 * Passes the upstream of [source] into the caller's collector through an IndexedCollector, with
 * mode 2 when [index] is 0 and mode 3 for any other index. The suspending [a] keeps its progress
 * in a continuation frame whose class depends on the mode. A new frame starts at label 0 and
 * subscribes with the wrapped collector. If that call suspends, the same frame comes back at label
 * 1, rethrows any failure, and the call ends with Unit.
 */
package unnamed

/**
 * [index] chooses both the frame class and the collector mode, and only 0 is told apart from all
 * other values.
 */
class IndexedFlowMapper(
    val source: WrappedFlow,
    val index: Int
) : ki5 {
    override fun a(collector: mi5, continuation: ft3): Any? {
        val suspended = iw3.COROUTINE_SUSPENDED
        when (index) {
            0 -> {
                // a set high bit marks a frame that is being resumed
                val frame: FirstModeContinuation
                if (continuation is FirstModeContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    frame = continuation
                    // Clearing the bit gives back the plain label, so a resumed frame whose label
                    // is Int.MIN_VALUE + 1 is read as step 1.
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    // A frame of another class, or one without the bit, means a new call, so a
                    // fresh frame wrapping the caller's continuation starts at label 0.
                    frame = FirstModeContinuation(this, continuation)
                }
                val outcome = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val wrapped = IndexedCollector(collector, 2)
                        // The label is set before subscribing so that a resume after a suspension
                        // only checks the result and does not subscribe to the upstream again.
                        frame.label = 1
                        if (source.upstream.a(wrapped, frame) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
            else -> {
                val frame: SecondModeContinuation
                if (continuation is SecondModeContinuation && continuation.label and Int.MIN_VALUE != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = SecondModeContinuation(this, continuation)
                }
                val outcome = frame.result
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // This path matches the index-0 one except for the frame class and
                        // collector mode 3.
                        val wrapped = IndexedCollector(collector, 3)
                        frame.label = 1
                        if (source.upstream.a(wrapped, frame) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
