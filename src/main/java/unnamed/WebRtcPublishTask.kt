/*
 * Runs three suspending publish steps in one coroutine class, chosen by selector. Step 0 runs a
 * start block under a ten-second timeout and reports a WebRTC error if that yields null, step 1
 * sends "webrtc-join", and step 2 sends "webrtc-configure-pub", both through the publisher's
 * signaling. invoke builds a fresh instance with create and starts it, and invokeSuspend then
 * works as a state machine whose label records where execution resumes.
 */
package unnamed

import org.webrtc.SessionDescription
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.iw3 as SuspendState

/**
 * publisher and sessionDescription are shared by every copy that create makes, and selector fixes
 * which step runs.
 */
class WebRtcPublishTask(
    @JvmField val publisher: PeerConnectionHolder,
    @JvmField val sessionDescription: SessionDescription,
    completion: TaskContinuation?,
    @JvmField val selector: Int
) : SuspendTask(2, completion), PairFunction {
    /**
     * 0 before the first run, 1 after the suspending call, and 2 (selector 0 only) after the
     * failure report.
     */
    @JvmField
    var label: Int = 0

    /**
     * Starts a new instance rather than this one, so each call begins at label 0.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val selector = this.selector
        val unit = UnitValue.instance
        val scope = o as TaskScope
        val continuation = o1 as TaskContinuation
        when (selector) {
            0 -> return (create(continuation, scope) as WebRtcPublishTask).invokeSuspend(unit)
            1 -> return (create(continuation, scope) as WebRtcPublishTask).invokeSuspend(unit)
            else -> return (create(continuation, scope) as WebRtcPublishTask).invokeSuspend(unit)
        }
    }

    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        // Copies publisher and description with the new completion; any selector other than 0 or 1
        // becomes 2.
        when (selector) {
            0 -> {
                val description = this.sessionDescription
                return WebRtcPublishTask(publisher, description, completion, 0)
            }
            1 -> {
                val description = this.sessionDescription
                return WebRtcPublishTask(publisher, description, completion, 1)
            }
            else -> {
                val description = this.sessionDescription
                return WebRtcPublishTask(publisher, description, completion, 2)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val selector = this.selector
        val description = this.sessionDescription
        val publisher = this.publisher
        var suspended: Any? = SuspendState.COROUTINE_SUSPENDED
        when (selector) {
            0 -> {
                val label = this.label
                // Label 2 resumes after publisher.fail and ends in an exception built from the
                // resumed value; any other unknown label reports an illegal state.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            throw CoroutineErrors.nothingValue(outcome)
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // label is set to 1 before runOrNull, so a later resume continues past the
                    // suspension with the start block's result.
                    val timeout = DurationUnits.toDuration(10, TimeUnitKind.SECONDS)
                    val startBlock = PublishStartBlock(publisher, description, null, 21)
                    this.label = 1
                    outcome = TimeoutRunner.runOrNull(timeout, startBlock, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // a null result means the start did not finish within the timeout
                if ((outcome as UnitValue?) == null) {
                    // On timeout the label moves to 2 before fail is called, so a suspended fail
                    // resumes into the throwing branch.
                    val error = PublishError("webrtc-start timeout", 1)
                    this.label = 2
                    if (publisher.fail(CallErrorType.WebRTCError, error, this) == suspended) {
                        return suspended
                    }
                    throw NullPointerException()
                }
                // The step completes with Unit once the start block finished within the timeout.
                suspended = UnitValue.instance
                return suspended
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Logs a trace line, then requests a JoinResponse; a suspended request is
                    // returned as is, and the response arrives later through a resume at label 1.
                    publisher.trace("publish streams")
                    val signaling = publisher.signaling
                    val request = PublishRequestBuilder(publisher, description, 1)
                    val responseType = ClassReferences.typeOf(JoinResponse::class.java)
                    this.label = 1
                    outcome = signaling.request("webrtc-join", responseType, request, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                // The result is the response, or after a resume the resumed value once
                // throwOnFailure has passed it.
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val signaling = publisher.signaling
                    val request = PublishRequestBuilder(publisher, description, 2)
                    val responseType = ClassReferences.typeOf(ConfigureResponse::class.java)
                    this.label = 1
                    // Same pattern as step 1, with the ConfigureResponse type and variant 2 of the
                    // request builder.
                    outcome = signaling.request("webrtc-configure-pub", responseType, request, this)
                    if (outcome == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
