/*
 * Runs one of three post-delay actions for a SessionHost. Every variant first waits the view
 * configuration's timeoutMillis; variants 0 and 1 then dismiss the owner's dialog, optionally
 * perform haptic feedback, set their done flag and cancel and clear their job and target. Variant
 * 2 only dismisses the dialog. label moves from 0 to 1 across the single delay.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultChecks as ResultUtils
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
import kotlin.Unit

// Suspend block shared by three owner actions: waits for the configured timeout, then runs the selected variant.
class SwitchSuspendLambda(
    val owner: SessionHost,
    completion: Continuation<Any?>?,
    val switchId: Int
) : SuspendLambdaBase(2, completion), Function2<CoroutineScope2, Continuation<Unit>, Any?> {

    /**
     * 0 before the delay, 1 after it; any other value reaches the fail branch.
     */
    var label = 0

    /**
     * The scope argument is not kept; a fresh instance starts at label 0 and runs until the delay
     * suspends or the action finishes.
     */
    override fun invoke(p1: CoroutineScope2, p2: Continuation<Unit>): Any? {
        return (create(p2 as Continuation<Any?>, p1) as SwitchSuspendLambda).invokeSuspend(Unit2)
    }

    /**
     * value is ignored, and any switchId other than 0 or 1 becomes 2.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (switchId) {
            0 -> SwitchSuspendLambda(owner, completion, 0)
            1 -> SwitchSuspendLambda(owner, completion, 1)
            else -> SwitchSuspendLambda(owner, completion, 2)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit2
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The timeout is read once when the block starts, so a configuration
                        // change during the delay does not shorten or lengthen it.
                        val config = Preconditions2.currentValue(owner, Dispatchers4.viewConfiguration) as ViewSettings
                        val delayMs = config.timeoutMillis()
                        label = 1
                        // A delay that returns without suspending falls through to the action in
                        // the same call.
                        if (Delayer.delay(delayMs, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val dialog = owner.dialog
                dialog?.dismiss()
                // Haptic feedback is read from the owner's current value only when the owner has
                // it enabled.
                if (owner.hapticFeedbackEnabled) {
                    (Preconditions2.currentValue(owner, Dispatchers4.hapticFeedback) as HapticHandlerImpl).perform(0)
                }
                // Marks the primary action done, then cancels any primaryJob and nulls both job
                // and target, so a later run finds nothing left to cancel.
                owner.primaryDone = true
                val job = owner.primaryJob
                job?.cancel(null)
                owner.primaryJob = null
                owner.primaryTarget = null
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val config2 = Preconditions2.currentValue(owner, Dispatchers4.viewConfiguration) as ViewSettings
                        val delayMs2 = config2.timeoutMillis()
                        label = 1
                        if (Delayer.delay(delayMs2, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val dialog2 = owner.dialog
                dialog2?.dismiss()
                if (owner.hapticFeedbackEnabled) {
                    (Preconditions2.currentValue(owner, Dispatchers4.hapticFeedback) as HapticHandlerImpl).perform(0)
                }
                // Mirrors the primary path for the secondary job, flag and target; the primary
                // fields are left untouched.
                owner.secondaryDone = true
                val job2 = owner.secondaryJob
                job2?.cancel(null)
                owner.secondaryJob = null
                owner.secondaryTarget = null
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val config3 = Preconditions2.currentValue(owner, Dispatchers4.viewConfiguration) as ViewSettings
                        val delayMs3 = config3.timeoutMillis()
                        label = 1
                        if (Delayer.delay(delayMs3, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Variant 2 changes no flags or jobs, only dismissing a dialog if one is shown.
                owner.dialog?.dismiss()
            }
        }
        // Every variant returns Unit once its action has run.
        return unit
    }
}
