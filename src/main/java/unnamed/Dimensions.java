package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Three integer sizes: width, height and depth.
 */
public interface Dimensions {
    int getWidth();

    int getHeight();

    int getDepth();

    /**
     * A 400 ms animation using the standard easing.
     */
    public static final TweenSpec defaultAnimationSpec = AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing());

    /** The app's extended theme object (ExtendedTheme), as the compiled screens load it before reading its colours. */
    public static final ExtendedTheme INSTANCE = ExtendedTheme.INSTANCE;
}
