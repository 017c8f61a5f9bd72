/*
 * Value type for a window size bucket, defined by a minimum width and a minimum height in dp, with
 * equality and hashing based on both fields. The constructor rejects a negative dimension by
 * failing with a message that names the field and its value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WindowSizeClass {
    public static final int DEFAULT_BREAKPOINT;
    public final int minWidthDp;
    public final int minHeightDp;

    static {
        DEFAULT_BREAKPOINT = 0;
        Integer zero = 0;
        List compactMediumExpanded = Lists.listOf(new Integer[]{zero, 600, 840});
        ArrayList all = ListOperations.plus(compactMediumExpanded, Lists.listOf(new Integer[]{1200, 1600}));
        List heightBreakpoints = Lists.listOf(new Integer[]{zero, 480, 900});
        Asserts.assertEquals(compactMediumExpanded, heightBreakpoints);
        Asserts.assertEquals(all, heightBreakpoints);
    }

    public WindowSizeClass(int minWidthDp, int minHeightDp) {
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
        // The checks run after the fields are assigned, but a failure throws, so no instance with
        // a negative value is ever returned. For example, a minWidthDp of -1 fails with a message
        // ending in "minWidthDp: -1.".
        if (minWidthDp < 0) {
            Preconditions2.fail(ReflectionUtils.concat("Expected minWidthDp to be at least 0, minWidthDp: ", minWidthDp, '.'));
            throw null;
        }
        if (minHeightDp < 0) {
            Preconditions2.fail(ReflectionUtils.concat("Expected minHeightDp to be at least 0, minHeightDp: ", minHeightDp, '.'));
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match rather than instanceof. The class is final, so both tests
        // accept the same objects.
        if (other == null || WindowSizeClass.class != other.getClass()) {
            return false;
        }
        WindowSizeClass that = (WindowSizeClass) other;
        if (this.minWidthDp != that.minWidthDp) {
            return false;
        }
        return this.minHeightDp == that.minHeightDp;
    }

    @Override
    public final int hashCode() {
        // For example, (600, 480) hashes to 600 * 31 + 480 = 19080.
        return (this.minWidthDp * 31) + this.minHeightDp;
    }

    @Override
    public final String toString() {
        return LogUtils.appendAndClose(new StringBuilder("WindowSizeClass(minWidthDp=").append(this.minWidthDp).append(", minHeightDp="), this.minHeightDp, ')');
    }
}
