package unnamed;

import android.content.Context;

/** Sizes in density-independent pixels and their pixel counts on a given display. */
public final class Dimens {
    /** The side of a round status indicator, in dp. */
    public static final float indicatorSize = 8.0f;

    private Dimens() {
    }

    /** The size of the given number of dp, in dp. */
    public static float dp(int value) {
        return value;
    }

    /** The size in dp as whole pixels on the context's display (rounded to the nearest pixel). */
    /**
     * The vertical padding of a screen's content in dp: the gutter of the current window
     * (ResponsiveDimens), as Spacing.verticalSpace gives it.
     */
    public static float paddingDp(androidx.compose.runtime.Composer composer) {
        return ResponsiveDimens.getTabletGutter(composer);
    }

    /**
     * The end padding of a screen's content in dp: the screen margin of the current window
     * (ResponsiveDimens.endInset), as Spacing.endSpace gives it.
     */
    public static float spacingDp(androidx.compose.runtime.Composer composer) {
        return ResponsiveDimens.endInset(composer);
    }

    public static int toPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
