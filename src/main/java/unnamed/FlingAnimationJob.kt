/*
 * Moves a value stepwise toward the target held in startTime, applying each change through
 * delayer.applyDelta and repeating rounds while the delayer reports another step. A round either
 * applies the whole remaining gap at once and then waits up to 50 ms, or jumps flingMinDistance
 * toward the target and tweens the rest linearly, passing per-frame increments. All state sits in
 * Ref holders shared with Delayer, so the target and the animation state can be replaced between
 * rounds.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.Unit

suspend fun StepScope.fling(
    startTime: Ref.FloatRef,
    firstContactState: Ref.ObjectRef<ContactState2>,
    currentState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    flingMinDistance: Float,
    delayer: Delayer,
    maxDistance: Float,
    easing: DecayEasing
) {
    do {
        val moved = Ref.BooleanRef().apply { element = false }
        val animateTo = startTime.element - currentState.element.value
        // Example: target 100, value 40 and minimum 30 give a gap of 60, so unless tick is set the
        // threshold branch runs.
        val shouldTick = firstContactState.element.tick || animateTo.absoluteValue < flingMinDistance
        if (!shouldTick) {
            // fling has enough distance to pass threshold
            val flingThresholdAmount = sign(animateTo) * flingMinDistance
            delayer.applyDelta(this, flingThresholdAmount)
            val postFlingAmountState = currentState.element.copy(
                value = currentState.element.value + flingThresholdAmount
            )
            currentState.element = postFlingAmountState
            val postFlingAnimateTo = startTime.element - postFlingAmountState.value
            // Tween length is the remaining gap divided by maxDistance, rounded and capped at 100
            // ms; a remaining 30 with maxDistance 1 gives 30 ms.
            val timeSinceApplied = (postFlingAnimateTo.absoluteValue / maxDistance).roundToInt().coerceAtMost(100)

            val startingPl = currentState.element.value
            // Holds the last reported value so each frame passes only its own increment to
            // applyDelta.
            val ref = Ref.FloatRef().apply { element = startingPl }
            val animationSpec = tween<Float>(
                durationMillis = timeSinceApplied,
                easing = LinearEasing
            )

            // marks another round when a further step is already pending
            val onEach: () -> Unit = {
                if (!moved.element) moved.element = delayer.hasPendingStep(
                    firstContactState,
                    startTime,
                    easing
                )
            }
            currentState.element.animateTo(
                startTime.element,
                animationSpec,
                sequentialAnimation = true
            ) {
                delayer.applyDelta(this@fling, value - ref.element)
                ref.element = value
                onEach()
            }
            // Waits only if no pending step was seen during the frames, and shortens the wait by
            // the tween length, e.g. 20 ms after a 30 ms tween.
            if (!moved.element) moved.element = delayer.awaitNextStep(
                firstContactState,
                startTime,
                easing,
                currentState,
                50L - timeSinceApplied
            )
        } else {
            delayer.applyDelta(this, animateTo)
            moved.element = delayer.awaitNextStep(
                firstContactState,
                startTime,
                easing,
                currentState,
                50L
            )
        }
    } while (moved.element)
}
