/*
 * Holds frames with a start and end index and draws a random integer from an offset range. The
 * constructor derives span as startOffset minus endOffset, and bounds as 0 to twice endOffset.
 * nextInt returns start when span is not positive, and otherwise a uniform draw from bounds
 * shifted up by span.
 */
package unnamed;

import java.util.Arrays;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class RandomRange {
    public final int end;
    public final IntRange bounds;
    public final Frame[] items;
    public final int span;
    public final int start;

    public int nextInt() {
        int span = this.span;
        // For example, startOffset 5 and endOffset 2 give span 3 and bounds 0..4, so results fall
        // in 3..7. startOffset 2 and endOffset 5 give span -3, so start is returned.
        if (span <= 0) {
            return this.start;
        }

        IntRange bounds = this.bounds;
        int rnd = 0;

        Random random = Random.Default;
        try {
            Random defaultRandom = Random.Default;
            if (!bounds.isEmpty()) {
                int last = bounds.getLast();
                int first = bounds.getFirst();
                // Kotlin's nextInt(from, until) excludes until, so the upper end is raised by one.
                // At Integer.MAX_VALUE the lower end is lowered instead and one is added back, and
                // the full int range uses plain nextInt().
                if (last < Integer.MAX_VALUE) {
                    last += 1;
                    rnd = defaultRandom.nextInt(first, last);
                } else if (first > Integer.MIN_VALUE) {
                    first -= 1;
                    rnd = defaultRandom.nextInt(first, last) + 1;
                } else {
                    rnd = defaultRandom.nextInt();
                }
            } else {
                // A negative endOffset makes bounds empty and reaches this branch.
                IllegalStateHelper.fail("Cannot get random in empty range: ", bounds);
            }
        } catch (IllegalArgumentException err) {
            IllegalStateHelper.report(err.getMessage());
            return 0;
        }

        return rnd + span;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        boolean sameClass = RandomRange.class.equals(
            other != null ? other.getClass() : null
        );
        if (!sameClass) return false;
        RandomRange that = (RandomRange) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.span != that.span) return false;
        if (!this.bounds.equals(that.bounds)) return false;
        // items are compared element by element, not by array identity.
        return Arrays.equals(this.items, that.items);
    }

    @Override
    public int hashCode() {
        int result = this.start * 31 + this.end;
        result = result * 31 + this.span;
        result = result * 31 + this.bounds.hashCode();
        return result * 31 + Arrays.hashCode(this.items);
    }

    public RandomRange(Frame[] items, int start, int end, int startOffset, int endOffset) {
        this.items = items;
        this.start = start;
        this.end = end;
        this.span = startOffset - endOffset;
        this.bounds = new IntRange(0, endOffset * 2);
    }
}
