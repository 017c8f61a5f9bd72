/*
 * Moves a float value toward zero one frame at a time, invoking the frame-end handler after every
 * frame. It clears its frame time, velocity vector and running flag when it finishes or is
 * cancelled.
 */
package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext

class CallRequest2(
    st: Resolver,
) {
    val mutex: ResolvedValue = st.resolve(Objects3.DEFAULT)
    var value: Float = 0f
    var velocityVector: FloatVector = ZERO_VECTOR
    var lastFrameTime: Long = Long.MIN_VALUE
    var running: Boolean = false

    suspend fun animateToZero(
        k: FrameDeltaHandler,
        yw: FrameEndHandler,
    ) {
        // Calls may not overlap, because they would share value, velocityVector and lastFrameTime.
        if (running) {
            ArgumentChecks.illegalState("animateToZero called while previous animation is running")
        }
        val duration: MotionDurationScale? = coroutineContext[MotionDurationScale]
        // If the context has no MotionDurationScale, the scale defaults to 1.0.
        val durationScale = if (duration != null) duration.scaleFactor else 1.0f
        running = true
        try {
            // Step frame by frame until the value is close to zero; a zero duration scale allows a single step
            while (!(Math.abs(value) < 0.01f)) {
                FrameClocks.clockFor(coroutineContext).awaitFrame(AnimationFrameStep(this, durationScale, k))
                yw.invoke()
                if (durationScale == 0.0f)
                    break
            }
            // One more frame to settle any remainder exactly at zero
            if (Math.abs(value) != 0.0f) {
                FrameClocks.clockFor(coroutineContext).awaitFrame(DispatchLambda(15, this, k))
                yw.invoke()
            }
        } finally {
            // This runs on normal exit, exception or cancellation, so the next call starts from
            // the same state as a new instance.
            lastFrameTime = Long.MIN_VALUE
            velocityVector = ZERO_VECTOR
            running = false
        }
    }

    companion object {
        val ZERO_VECTOR = FloatVector(0.0f)
    }
}
