package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's range function under the scrambled name the files call: q(start, end) is
 * {@code start until end}, handed on to {@link RangesKt}.
 */
public final class fve {
    private fve() {
    }

    public static IntRange q(int start, int end) {
        return RangesKt.until(start, end);
    }
}
