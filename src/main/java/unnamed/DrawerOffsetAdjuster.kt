/*
 * Reshapes a drawer's offset before animating it. The offset is clamped to the configured maximum,
 * and a positive offset is damped as the drawer nears its Hidden anchor. The bounded spring
 * animation then runs, and afterwards onSettle fires if the drawer is no longer visible.
 */
package unnamed

import kotlin.math.max
import kotlin.Unit

class DrawerOffsetAdjuster(
    private val config: Config,
    private val drawerState: AnchorSet,
    private val density: ri4,
    private val animator: SpringAnimator,
    private val onSettle: () -> Unit,
) : Effect {
    override suspend fun adjustOffset(scope: c8b, offset: Float): Float {
        val anchorModel = drawerState.anchoredState
        val maxOffset = config.maxVelocity()

        // Symmetric clamp: with a max of 3000 an offset of −5000 becomes −3000.
        var adjustedOffset = offset.coerceIn(-maxOffset, maxOffset)

        if (adjustedOffset > 0f &&
            anchorModel.anchors().hasAnchorFor(qqb.Hidden)
        ) {
            // This is the distance still left before the Hidden anchor, floored at 0 so that an
            // overshoot cannot turn the scale factor negative.
            val available = (anchorModel.anchors().positionOf(qqb.Hidden) - anchorModel.requireOffset()).coerceAtLeast(0f)
            val densityPx = density.d0(Progress.dampingDistance)

            if (available < densityPx) {
                // Quadratic damping: at half the damping distance the factor is 0.5² = 0.25, and
                // at zero distance it is 0.
                val scaledJump = (available / densityPx).let { it * it }
                adjustedOffset *= scaledJump

                val jumpThreshold = density.d0(Progress.minFlingVelocity)
                // A raw offset that already reached the threshold is never damped below it, so a
                // strong enough fling still carries through.
                if (offset >= jumpThreshold) {
                    adjustedOffset = max(adjustedOffset, jumpThreshold)
                }
            }
        }

        // Because of the finally block, onSettle runs whenever the drawer ends not visible, even
        // if the animation throws or is cancelled.
        try {
            return animator.animateBounded(scope, adjustedOffset, FlingDefaults.spec).toFloat()
        } finally {
            if (!drawerState.isVisible()) {
                onSettle()
            }
        }
    }
}
