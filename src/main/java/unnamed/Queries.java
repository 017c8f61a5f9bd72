package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's range steps (kotlin.ranges.RangesKt: coerceIn, until) under the name the callers use;
 * clamp keeps a value between its minimum and maximum.
 */
public final class Queries {
    private Queries() {
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, IntRange range) {
        return RangesKt.coerceIn(value, range);
    }

    /** The ints from start up to, not including, end. */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The drawable of the resource id, as an image loader's placeholder or error image takes it. */
    public static android.graphics.drawable.Drawable forId(android.content.Context context, int drawableRes) {
        android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: " + drawableRes);
        }
        return drawable;
    }
}
