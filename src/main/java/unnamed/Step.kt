/*
 * Runs one of three suspend blocks as a two-argument suspend lambda, picked by caseIndex. Kind 10
 * collects the flow held in receiver and passes it a kind-9 step built from its own firstArg and
 * secondArg. Kind 9 runs an OnboardingCoroutine through CoroutineUtils.scoped. Kind 11 collects
 * the flow in firstArg with an ActionHandler bound to the scope given to create. Every kind uses
 * the same two-state machine in resumeLabel: 0 starts the work, 1 resumes after a suspension, and
 * any other value fails.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import io.ktor.utils.io.ByteReadChannel

import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import unnamed.ResultChecks as ResultUtils
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import unnamed.iw3 as SuspendState
import unnamed.Preconditions as CoroutineIntrinsicsKt
import unnamed.CallTracker as ValueRef
import unnamed.SuspendLambda as CoroutineLambda
import unnamed.ft3 as CoroutineContinuation
import unnamed.ki5 as Flow2
import unnamed.InjectedFragment3 as Fragment3
import androidx.viewbinding.ViewBinding as Context2

/** The flow kind 11 collects (InjectedFragment3's limited update flow). */
private typealias EventFlow = kotlinx.coroutines.flow.Flow<Any?>

/** Suspend body shared by several call sites; [caseIndex] selects the block that [invokeSuspend] runs. */
class Step : CoroutineLambda, Function2<Any?, Any?, Any?> {

    // Zero before the first run and 1 once the block has made its suspending call; invokeSuspend
    // treats any other value as a resume-before-invoke error and returns null.
    @JvmField
    var resumeLabel: Int = 0

    // Fixed at construction; only 9, 10 and 11 are handled, and create and invokeSuspend throw for
    // anything else, so kind 7 gives "Step kind 7".
    @JvmField
    val caseIndex: Int

    // Holds a Context2 for kinds 9 and 10 but the EventFlow for kind 11, so how it is cast depends
    // on caseIndex.
    @JvmField
    var firstArg: Any? = null

    // Cast to Fragment3 by every handled kind.
    @JvmField
    val secondArg: Any?

    @JvmField
    var receiver: Any? = null

    constructor(flow: Flow2?, completion: CoroutineContinuation?, first: Any?, second: Any?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        receiver = flow
        firstArg = first
        secondArg = second
    }

    // Builds a fresh step through create, with scope going into create's value parameter, then
    // starts it with Unit as the result.
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as CoroutineContinuation, scope) as Step).invokeSuspend(Unit2.INSTANCE)

    // Copies this step's arguments into a new step of the same kind; kinds 9 and 11 store value in
    // the copy's receiver, while kind 10 keeps its own receiver flow and ignores value.
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (caseIndex) {
            9 -> {
                val p1 = Step(completion, firstArg as Context2?, secondArg as Fragment3?, 9)
                p1.receiver = value
                p1
            }
            10 -> Step(receiver as Flow2?, completion, firstArg as Context2?, secondArg as Fragment3?, 10)
            11 -> {
                // firstArg goes first so the flow constructor puts the event flow back into
                // firstArg of the copy.
                val p1 = Step(firstArg as EventFlow?, completion, secondArg as Fragment3?, 11)
                p1.receiver = value
                p1
            }
            else -> throw IllegalStateException("Step kind $caseIndex")
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (caseIndex) {
            9 -> {
                val q0 = receiver
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val r0 = firstArg as Context2?
                    val t = secondArg as Fragment3?
                    val kl1 = OnboardingCoroutine(q0, null, r0, t, 1)
                    // Cleared before suspending so the waiting step no longer holds q0, which has
                    // already been handed to the new coroutine.
                    receiver = null
                    resumeLabel = 1
                    // Returning the suspension marker suspends this step; the later resume comes
                    // back with resumeLabel 1 and only checks the result for failure.
                    if (CoroutineUtils.scoped(kl1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            10 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val q0 = receiver as Flow2?
                    val r0 = firstArg as Context2?
                    val t = secondArg as Fragment3?
                    val p1 = Step(null, r0, t, 9)
                    resumeLabel = 1
                    // p1 has a null completion and serves as a template; its create copies
                    // firstArg and secondArg into a kind-9 step bound to a real completion and a
                    // value.
                    if (FlowCollectors.collectWith(q0, p1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            11 -> {
                // Read before the label check because receiver is cleared before suspending; if
                // the scope is null on the first run, q0!! below throws.
                val q0 = receiver as CoroutineScope2?
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineIntrinsicsKt.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val r0 = firstArg as EventFlow
                    val t = secondArg as Fragment3?
                    val il1 = ActionHandler(q0!!, t, 2)
                    receiver = null
                    resumeLabel = 1
                    // Same suspend-and-resume handling as the other kinds: a marker return
                    // suspends, and a resume only rethrows a failed result.
                    if (FlowOps.collect(r0, il1, this) == suspended) return suspended
                }
                return Unit2.INSTANCE
            }
            else -> throw IllegalStateException("Step kind $caseIndex")
        }
    }

    // Used for kind 11; the flow goes into firstArg, not receiver, which create fills afterwards.
    constructor(flow: Flow2?, completion: CoroutineContinuation?, second: Any?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = flow
        secondArg = second
    }

    // Used for kind 9 and for the template step in kind 10; receiver stays null until create sets
    // it.
    constructor(completion: CoroutineContinuation?, first: Any?, second: Any?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
    }

    // Leaves firstArg and receiver null, so it suits none of the handled kinds as is.
    constructor(second: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        secondArg = second
    }

    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
    }

    // Sets all three argument fields at once, receiver first.
    constructor(target: Any?, first: Any?, second: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        receiver = target
        firstArg = first
        secondArg = second
    }
}
