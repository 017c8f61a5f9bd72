package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/**
 * How a lazy list item moves to its new place (AnchorTypes.withPlacement): DEFAULT is the spring
 * that LazyItemScope.animateItem moves items with by default.
 */
object ItemPlacement {
    @JvmField
    val DEFAULT: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}
