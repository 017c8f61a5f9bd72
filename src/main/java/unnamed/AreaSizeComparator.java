/*
 * Orders Size objects by pixel area, ascending, or descending when descending is set. Sizes with
 * equal area, such as 1920x1080 and 1080x1920, compare as 0.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaSizeComparator implements Comparator {
    public final boolean descending;

    public AreaSizeComparator(boolean descending) {
        super();
        this.descending = descending;
    }

    @Override
    public final int compare(Object first, Object second) {
        int signum;
        // Widening to long before multiplying keeps the areas and their difference from
        // overflowing int, and Long.signum reduces the result to -1, 0 or 1 so that negating it
        // stays exact.
        long sizeDiff = ((long) ((Size) first).getWidth() * (long) ((Size) first).getHeight()
                - (long) ((Size) second).getWidth() * (long) ((Size) second).getHeight());
        signum = Long.signum(sizeDiff);
        if (descending) {
            return -signum;
        }
        return signum;
    }
}
