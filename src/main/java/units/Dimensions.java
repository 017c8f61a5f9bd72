package units;

import android.content.Context;

import unnamed.Dimens;

/**
 * Density-independent sizes under the names the note view with an action calls them by; each
 * hands on to unnamed.Dimens (dp values and their pixel size on the context's screen).
 */
public final class Dimensions {
    private Dimensions() {
    }

    /** A size in dp. */
    public static float dp(int value) {
        return Dimens.dp(value);
    }

    /** The size in pixels of dp on the context's screen. */
    public static int toPx(Context context, float dp) {
        return Dimens.toPixels(context, dp);
    }

    /** The size in pixels of dp on the context's screen, unrounded (a view's elevation). */
    public static float toPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
