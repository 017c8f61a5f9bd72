/*
 * Pumps frames from the session connection's frame channel through a FrameIterator and hands each
 * one to the session's onMessage. Both next() and onMessage can suspend. label records which of
 * the two the block was waiting on, and collector keeps the iterator across each suspension. The
 * block finishes with Unit once next() yields false. invoke and create make a fresh copy per run,
 * so that state never leaks between runs.
 */
package unnamed

import unnamed.Failures as StateErrors
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as SuspendState
import io.ktor.websocket.Frame

/**
 * Reads frames from the session's channel and hands each one to [CallSession.onMessage].
 * Both variants behave the same way.
 */
class FlowCollectTask(
    owner: CallSession,
    flow: CallContext,
    completion: Resumable?,
    val caseIndex: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Written before every suspending call, because locals do not survive a suspension and the
     * resume reads the iterator back from here.
     */
    var collector: FrameIterator? = null
    /**
     * 0 means a fresh start, 1 means resumed after next(), and 2 means resumed after onMessage.
     */
    var label: Int = 0

    val callId: CallSession = owner
    val flow: CallContext = flow

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val taskScope = scope as TaskScope?
        val continuation = completion as Resumable?
        return when (caseIndex) {
            0 -> (create(continuation, taskScope) as FlowCollectTask).invokeSuspend(unit)
            else -> (create(continuation, taskScope) as FlowCollectTask).invokeSuspend(unit)
        }
    }

    /**
     * Kind 0 stays 0 and any other kind becomes 1.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable = when (caseIndex) {
        0 -> FlowCollectTask(callId, flow, completion, 0)
        else -> FlowCollectTask(callId, flow, completion, 1)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val unit: Any? = UnitValue.INSTANCE
        val context = flow
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val session = callId
        when (caseIndex) {
            0 -> {
                val iterator: FrameIterator?
                // Resuming from label 1 already holds the result of next().
                var hasNextResult = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // The iterator is created only on a fresh start, and every resume reuses
                        // the stored one.
                        iterator = FrameIterator(session.connection.frameChannel)
                    }
                    1 -> {
                        iterator = collector
                        ResultChecks.throwOnFailure(outcome)
                        hasNextResult = true
                    }
                    // The onMessage result is discarded apart from the failure check, and control
                    // falls through to fetch the next frame.
                    2 -> {
                        iterator = collector
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Skipped on label 1, because outcome already holds the Boolean from the resumed
                // next().
                if (!hasNextResult) {
                    collector = iterator
                    label = 1
                    outcome = iterator!!.next(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Each pass handles one frame. For example, a channel that yields two frames and
                // then closes gives next true, onMessage(frame 1), next true, onMessage(frame 2),
                // next false, and the block returns Unit.
                do {
                    if (!(outcome as Boolean)) {
                        return unit
                    }
                    val frame = iterator!!.current() as Frame?
                    collector = iterator
                    label = 2
                    if (session.onMessage(context, frame, this) === suspended) {
                        // Leaves the loop with label 2 recorded, so the resume continues by
                        // fetching the next frame.
                        break
                    }
                    collector = iterator
                    label = 1
                    outcome = iterator.next(this)
                } while (outcome !== suspended)
                return suspended
            }
            else -> {
                // The same sequence as kind 0, with the same labels and the same use of collector.
                val iterator: FrameIterator?
                // Resuming from label 1 already holds the result of next().
                var hasNextResult = false
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        iterator = FrameIterator(session.connection.frameChannel)
                    }
                    1 -> {
                        iterator = collector
                        ResultChecks.throwOnFailure(outcome)
                        hasNextResult = true
                    }
                    2 -> {
                        iterator = collector
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!hasNextResult) {
                    collector = iterator
                    label = 1
                    outcome = iterator!!.next(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(outcome as Boolean)) {
                        return unit
                    }
                    val frame = iterator!!.current() as Frame?
                    collector = iterator
                    label = 2
                    if (session.onMessage(context, frame, this) === suspended) {
                        break
                    }
                    collector = iterator
                    label = 1
                    outcome = iterator.next(this)
                } while (outcome !== suspended)
                return suspended
            }
        }
    }
}
