/*
 * Runs one state change of an animation state machine as a suspend lambda, then waits for the
 * animation and finishes the machine. On its first run it compares the new and previous states. If
 * they differ, it stops the machine and resets the animated value to the new state at the given
 * fraction. If they match and the current state already holds the new state, it returns at once.
 * It then either launches a separate AnimationTask or resets lastTime, and suspends in
 * machine.animate; finish runs whether animate returns directly or resumes later.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.iw3 as CoroutineSingletons
import kotlin.Unit

class AnimateStateCoroutine(@JvmField val newState: Any?, @JvmField val previousState: Any?, @JvmField val machine: StateMachine, @JvmField val value: MutableValue<Any?>, @JvmField val fraction: Float, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var scope: Any? = null

    override fun create(completion: Continuation<*>?, scope: Any?): Continuation<*> {
        val coroutine = AnimateStateCoroutine(newState, previousState, machine, value, fraction, completion as Continuation<Unit>?)
        coroutine.scope = scope
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val machine = this.machine
        // Label 1 means this is a resume after machine.animate suspended, so only the result is
        // checked before finishing; any other non-zero label is an invalid resume.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val coroutineScope = scope as CoroutineScope?
            val newState = this.newState
            val previousState = this.previousState
            if (newState != previousState) {
                machine.stop()
            } else {
                // With equal states the pending target is cleared, and if the current holder
                // already has the state there is nothing to animate, so finish is skipped too.
                machine.target = null
                if ((machine.current as StateHolder).value == newState) {
                    return Unit
                }
            }
            val areEqual = newState == previousState
            val fraction = this.fraction
            if (!areEqual) {
                val value = this.value
                // Order matters here: the value is reset to the new state and stopped before the
                // start holder is set, and only then is the fraction applied to it.
                value.reset(newState)
                value.stop(0L)
                (machine.start as StateHolder).value = newState
                value.update(fraction)
            }
            machine.setFraction(fraction)
            // The AnimationTask is launched only when the clock is active; otherwise no task
            // starts and lastTime is set to Long.MIN_VALUE instead.
            if (machine.clock.isActive()) {
                Launcher.launch(coroutineScope, null, null, AnimationTask(machine, null, 26), 3)
            } else {
                machine.lastTime = Long.MIN_VALUE
            }
            // The label is set before calling animate so that a later resume enters the label-1
            // branch and goes straight to finish.
            label = 1
            val outcome = machine.animate(this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        machine.finish()
        return Unit
    }

    override fun invoke(param0: Any?, param1: Any?): Any? {
        val coroutineScope = param0 as CoroutineScope?
        return (create(param1 as Continuation<*>?, coroutineScope) as AnimateStateCoroutine).invokeSuspend(Unit)
    }
}
