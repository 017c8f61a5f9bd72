package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/**
 * Compose's spring(dampingRatio, stiffness, visibilityThreshold) with Kotlin's default-argument
 * mask, under the name the enter/exit transition defaults call it by: bit 1 leaves the damping
 * ratio at no bounce, bit 2 the stiffness at medium, bit 4 the threshold unset.
 */
public final class SegmentedShape {
    private SegmentedShape() {
    }

    public static SpringSpec tween$default(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((mask & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
