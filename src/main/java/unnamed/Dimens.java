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
    public static int toPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
