/*
 * Drives a stepped ramp on a ParticipantState: callers enqueue steps, one coroutine consumes them
 * and calls animateScrollBy until the gate refuses the direction or a STOP step arrives. The
 * conflated channel keeps only the newest step, and the loop reuses the last step when none is
 * waiting. awaitRampEnd sends STOP, joins the job and clears it so the next enqueue launches a
 * fresh loop.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.Unit
import kotlinx.coroutines.launch

class ZoomRampController(
  private val gate: ParticipantState,
  private val scope: CoroutineScope,
  private val zoomSpeed: ZoomSpeedProvider,
) {
  private val stepChannel = createChannel<RampStep>(Channel.CONFLATED)
  private var rampJob: ErrorReportingJob? = null

  suspend fun runRamp() {
    var currentStep = stepChannel.poll().orNull()
    if (currentStep == null || currentStep == RampStep.STOP) return

    var steptime: Float = currentStep.scale * zoomSpeed.current() / 1000F
    var direction = currentStep.direction
    var absVelocity = currentStep.speed
    currentStep.action()

    while (true) {
      val canContinue = when (direction) {
        RampDirection.INCREASE -> gate.allowsIncrease()
        RampDirection.DECREASE -> gate.allowsDecrease()
      }
      if (!canContinue) break

      val abs = absVelocity.value()

      if (abs <= 0F) {
        // No speed yet; wait before polling for the next step
        delay(100L)
      } else {
        // Compute target velocity for all RampDirections
        val s = abs / steptime
        // Example: with abs 50 and steptime 2, s is 25, count is 25 and velocity is 25/25*50 = 50.
        // If s were 0.5, count clamps up to 1 and velocity becomes 1/0.5*50 = 100.
        val count = s.toLong().clamp(1L, 100L)

        var velocity = count / s * abs

        velocity = when (direction) {
          // INCREASE scrolls by the negated amount.
          RampDirection.INCREASE -> -velocity
          RampDirection.DECREASE -> velocity
        }

        val spec = tween<Float>(durationMillis = count.toInt(), easing = LinearEasing)
        gate.animateScrollBy(velocity, spec)
      }

      // Keep the last step when no new one has arrived
      val nextStep = stepChannel.poll().orNull()
      if (nextStep != null) currentStep = nextStep
      if (currentStep == null || currentStep == RampStep.STOP) return

      direction = currentStep.direction
      steptime = currentStep.scale * zoomSpeed.current() / 1000F
      absVelocity = currentStep.speed
      currentStep.action()
    }
  }

  fun enqueueStep(
    direction: RampDirection,
    optScale: Float,
    speed: Function0<Any?>,
    action: suspend () -> Unit,
  ): Boolean {
    val isActionAllowed = when (direction) {
      RampDirection.INCREASE -> gate.allowsIncrease()
      RampDirection.DECREASE -> gate.allowsDecrease()
    }

    if (!isActionAllowed) return false

    // Launches at most one loop. The job stays set after the loop returns, until awaitRampEnd
    // clears it.
    if (rampJob == null) {
      rampJob = scope.launch { runRamp() }
    }

    stepChannel.offer(
      RampStep(
        direction = direction,
        scale = optScale,
        speed = speed,
        action = action
      )
    )

    return true
  }

  suspend fun awaitRampEnd() {
    stepChannel.send(RampStep.STOP)
    rampJob?.joinJob()
    rampJob = null
  }
}
