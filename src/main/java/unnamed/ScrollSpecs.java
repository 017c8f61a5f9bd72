package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

/**
 * Animation specs for bringing items into view: DEFAULT_SPEC is the spring that Compose's own
 * BringIntoViewSpec uses by default (no bounce, medium stiffness).
 */
public final class ScrollSpecs {
    public static final AnimationSpec<Float> DEFAULT_SPEC =
            AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);

    private ScrollSpecs() {
    }
}
