/*
 * Moves an animatable toward a value inside a resumable suspend body, or, when no movement is
 * needed, brings its invalidator in line under the animatable's lock. r builds a fresh copy
 * through v and runs y, whose _state records which suspending call it resumes after: 1 after
 * animateTo, 2 after the locked block.
 */
package unnamed

import androidx.compose.runtime.MutableState

class AnimateValueLambda(
    val startValue: Float,
    val endValue: Float,
    val animatable: AnimationController,
    val targetState: MutableState<Any?>,
    completion: ft3?,
) : RawSuspendLambda(2, completion), mu5 {

    var _state: Int = 0

    override fun r(p1: Any?, p2: Any?): Any? =
        (v(p2 as ft3, p1 as hw3) as AnimateValueLambda).y(kotlin.Unit)

    override fun v(completion: ft3, args: Any?): ft3 = AnimateValueLambda(
        startValue = startValue,
        endValue = endValue,
        animatable = animatable,
        targetState = targetState,
        completion = completion,
    )

    override fun y(input: Any?): Any? {
        val owner = animatable
        val targetValue = endValue
        val animFrom = startValue

        when (_state) {
            0 -> {
                ResultChecks.throwOnFailure(input)
                // Example: startValue 0f and endValue 1f take this branch; after animateTo the
                // later equality check fails, so y ends with Unit.
                if (animFrom != targetValue) {
                    _state = 1
                    if (owner.animateTo(animFrom, (owner.currentValue as ObservableState).value, this) === iw3.COROUTINE_SUSPENDED) {
                        return iw3.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(input)
            }
            2 -> {
                ResultChecks.throwOnFailure(input)
                return kotlin.Unit
            }
            else -> {
                Failures.illegalCall("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Example: startValue and endValue both 1f skip the animation and reach this step instead.
        if (animFrom == targetValue) {
            _state = 2
            val invalidator = owner.invalidator
            val awaitResult = if (invalidator != null) {
                val targetPaint = (owner.requestedValue as ObservableState).value
                // The locked block runs only when an invalidator exists and either the requested
                // or the current value differs from targetState; otherwise the step finishes with
                // Unit.
                if (targetPaint != targetState || (owner.currentValue as ObservableState).value != targetState) {
                    ValueHolder.runLocked(
                        owner.lock,
                        AnimateValueLambdaBody(owner, targetState, invalidator, null, 1),
                        this,
                    )
                } else {
                    kotlin.Unit
                }
            } else {
                kotlin.Unit
            }
            if (awaitResult === iw3.COROUTINE_SUSPENDED) {
                return iw3.COROUTINE_SUSPENDED
            }
        }

        return kotlin.Unit
    }
}
