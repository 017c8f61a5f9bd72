package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Shared helpers of generated code: durations (packed kotlin.time.Duration values) of an amount in
 * a unit, argument failures, and interpolation of packed offsets and gradient stops.
 */
public final class ContentRenderer {

    private ContentRenderer() {
    }

    public static final long toDuration(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static final long of(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static final long ofInt(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static final long durationOf(int amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static final long ofLong(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static final long convert(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Offsets packed as x float bits (high 32) and y float bits (low 32), interpolated per axis. */
    public static final long lerpOffset(long start, long stop, float fraction) {
        float x = lerp(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (stop >> 32)), fraction);
        float y = lerp(Float.intBitsToFloat((int) start), Float.intBitsToFloat((int) stop), fraction);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Gradient stops interpolated pairwise; a missing list on either side gives none. */
    public static final ArrayList lerpStops(List start, List stop, float fraction) {
        if (start == null || stop == null) {
            return null;
        }
        int size = Math.min(start.size(), stop.size());
        ArrayList result = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            result.add(lerp(((Number) start.get(i)).floatValue(), ((Number) stop.get(i)).floatValue(), fraction));
        }
        return result;
    }

    private static float lerp(float start, float stop, float fraction) {
        return (1.0F - fraction) * start + fraction * stop;
    }

    private static final MethodType CURSOR_HANDLE = MethodType.methodType(void.class, OffsetProvider.class, Modifier.class,
            long.class, Composer.class, int.class, int.class);

    /**
     * foundation's text cursor handle (CursorHandle(offsetProvider, modifier, minTouchTargetSize)),
     * as its restart lambda calls it: the packed DpSize minimum touch target, then the composer,
     * changed flags and defaults (bit 4 leaves the target size unspecified).
     */
    public static final void render(OffsetProvider offsetProvider, Modifier modifier, long minTouchTargetSize, Composer composer,
            int changed, int defaults) {
        ComposableCalls.invoke(AndroidCursorHandle_androidKt.class, "CursorHandle-USBMPiE", CURSOR_HANDLE, offsetProvider, modifier,
                minTouchTargetSize, composer, changed, defaults);
    }
}
