package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Compose's Arrangement.spacedBy(space.dp) (the plain one-argument form) for the Java callers,
 * which can't name its mangled JVM member: the spacing objects the files build as
 * `new X(space, new ThrowHelper())` (R8's SpacedAligned).
 */
object ArrangementSpacing {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
