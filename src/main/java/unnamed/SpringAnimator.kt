/*
 * Runs a fling-style float animation toward an AnimationTarget and reports the velocity left over.
 * animateTo and animateBounded both go through animateWithSpring, which runs a FlingAnimationBlock
 * in animationContext and then gives the callback a final 0. animateLimited chooses between two
 * animators, depending on whether a decay from the given velocity would reach the offset.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext
import kotlin.Unit

class SpringAnimator(
  val animator: AnimatorSource,
  val easingSpec: EasingSpec,
  val animationState: Resolver,
) : FloatAnimation {

  override suspend fun animateTo(target: AnimationTarget, velocity: Float): Float {
    return animateBounded(target, velocity) {}
  }

  suspend fun animateWithSpring(
    target: AnimationTarget,
    velocity: Float,
    onUpdate: (Float) -> Unit,
  ): AnimationResult<Float, *> {
    val result =
        withContext(animationContext, FlingAnimationBlock(this, velocity, onUpdate, target, null))

    return result.also {
      // The callback gets a final 0 once the animation is over.
      onUpdate(0.0f)
    }
  }

  suspend fun animateBounded(
    target: AnimationTarget,
    velocity: Float,
    onUpdate: (Float) -> Unit,
  ): Float {
    val result = animateWithSpring(target, velocity, onUpdate)
    val remaining = result.value
    // A nonzero result value yields the state's velocity as a Float. An exact 0 yields 0 whatever
    // the state's velocity is.
    return if (remaining != 0.0f) (result.state.velocity as Number).toFloat() else 0.0f
  }

  suspend fun animateLimited(
    target: AnimationTarget,
    offset: Float,
    velocity: Float,
    limit: LimitSpec,
  ) = when {
    // A zero offset or a zero velocity skips animating and builds the state from the inputs
    // directly.
    abs(offset) == 0f || abs(velocity) == 0f -> animationStateOf(offset, velocity)
    else -> {
      easingSpec
          .let {
              val decayed = decayTarget(it, 0.0f, velocity)
              // If the decay distance from 0 covers the offset, ForwardAnimator runs on
              // easingSpec; otherwise ActivityCallbacks runs on animationState. For example, a
              // decay of 300 against an offset of -200 picks ForwardAnimator, since the magnitudes
              // are compared.
              if (abs(decayed) >= abs(offset)) ForwardAnimator(17, it) else ActivityCallbacks(animationState)
          }
          .animate(target, offset, velocity, limit)
          .state
    }
  }

  override fun hashCode(): Int {
    return (animationState.hashCode() * 31 + easingSpec.hashCode()) * 31 +
        animator.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other !is SpringAnimator -> false
      other.animationState != animationState -> false
      // easingSpec is compared by reference; the other two fields are compared with equals.
      other.easingSpec !== easingSpec -> false
      other.animator != animator -> false
      else -> true
    }
  }
}
