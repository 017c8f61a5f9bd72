package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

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

    /** The top padding of a screen's title: the gutter of the current window. */
    static float topSpacing(Composer composer) {
        return ResponsiveDimens.getTabletGutter(composer);
    }

    /** The end padding of a screen's title: the screen margin of the current window. */
    static float endSpacing(Composer composer) {
        return ResponsiveDimens.endInset(composer);
    }
}
