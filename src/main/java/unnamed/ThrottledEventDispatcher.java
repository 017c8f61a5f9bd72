package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sends events at most once every 30 seconds per event code.
 */
public final class ThrottledEventDispatcher {
    /**
     * Returns the value at the given percentile of the list.
     *
     * @param sampleStats the values from which to take the percentile
     * @param percentile the percentile, as a value out of 100
     */
    public static long percentileValue(ArrayList sampleStats, double percentile) {
        // The list has to be sorted ascending already, because it is not sorted here. With n = 10
        // and percentile 90 the index is ceil(9) - 1 = 8, and percentile 0 falls back to index 0.
        // An empty list or a percentile above 100 throws.
        return (Long) sampleStats.get(Math.max((int) Math.ceil(percentile / 100.0 * sampleStats.size()) - 1, 0));
    }
}
