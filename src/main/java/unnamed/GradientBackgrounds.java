package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Branded button backgrounds: a gradient from the first colour to the last, start to end, with
 * rounded corners.
 */
public final class GradientBackgrounds {
    private GradientBackgrounds() {
    }

    public static Drawable roundedGradient(Context context, float cornerRadius, int[] colors) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
