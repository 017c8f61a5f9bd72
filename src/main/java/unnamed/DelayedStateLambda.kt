/*
 * A two-argument suspending lambda whose body is chosen by caseIndex. Each case makes one
 * suspending call on the owner's animatables and then completes with Unit. label records progress
 * past that single suspension point: 0 means first entry, 1 means a resume after suspending, and
 * any other value is rejected. invoke builds a fresh copy through create for each call, so label
 * is never shared between calls.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ResultChecks as ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as CoroutineSingletons

class DelayedStateLambda(
    val owner: ActiveCallState,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    var label: Int = 0

    /**
     * The scope argument is ignored by create. The call returns either COROUTINE_SUSPENDED or
     * Unit.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(completion as Continuation<Any?>?, scope as CoroutineScope?) as DelayedStateLambda).invokeSuspend(Unit2.INSTANCE)

    /**
     * Only owner and caseIndex carry over, and the new instance starts at label 0.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        DelayedStateLambda(owner, completion, caseIndex)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val target = Unit2.INSTANCE
        // Case 0 snaps alpha to 1.0. Case 1 snaps the offset to zero, then resets the owner's
        // offset and clears isAnimatingState. Case 2 stops the offset animation. Case 3 and every
        // other index stop the alpha animation.
        when (caseIndex) {
            0 -> {
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        // A resume with any label other than 0 or 1 is reported as an illegal
                        // state here.
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    // label is set before the call, so that if snapTo suspends, the later resume
                    // enters the label 1 branch.
                    label = 1
                    return if (owner.alphaAnimatable.snapTo(
                            this,
                            1.0f
                        ) == coroutineSuspended
                    )
                        coroutineSuspended
                    else
                        target
                }
            }
            1 -> {
                if (label != 0) {
                    return if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        // This is the resumed path for case 1. The non-suspending path below
                        // repeats the same two updates, so changes must be made in both places.
                        owner.setOffset(0L)
                        owner.isAnimatingState.value = false
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // Offset(0L) is the packed form of the point (0f, 0f).
                    return if (owner.offsetAnimatable.snapTo(
                            this,
                            Offset(0L)
                        ) == coroutineSuspended
                    )
                        coroutineSuspended
                    else {
                        owner.setOffset(0L)
                        owner.isAnimatingState.value = false
                        target
                    }
                }
            }
            2 -> {
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // stop() is wrapped in a suspend block and started with this as its
                    // completion, so it begins on the current thread without dispatch. If it
                    // suspends, this lambda is resumed later with label 1.
                    return if ((suspend { owner.offsetAnimatable.stop() }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended)
                        coroutineSuspended
                    else
                        target
                }
            }
            3 -> {
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    return if ((suspend { owner.alphaAnimatable.stop() }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended)
                        coroutineSuspended
                    else
                        target
                }
            }
            else -> {
                return if (label != 0)
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                        target
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // This is identical to case 3, so any caseIndex outside 0..2 also stops the
                    // alpha animation.
                    return if ((suspend { owner.alphaAnimatable.stop() }).startCoroutineUninterceptedOrReturn(this) == coroutineSuspended)
                        coroutineSuspended
                    else
                        target
                }
            }
        }
    }
}
