package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The shared helpers of AnchorTypes under the name the catalog registration code, the screens'
 * analytics calls, the generated hashCode/toString methods and the work schedulers use, with the
 * forms of them that only these callers take.
 */
public abstract class CatalogItems extends AnchorTypes {

    public static final int longHash(long value) {
        return Long.hashCode(value);
    }

    public static final int mixLong(int acc, long value, int multiplier) {
        return mixHash(acc, value, multiplier);
    }

    public static final LinkedHashSet withElement(Set set, String element) {
        return plus(set, element);
    }

    public static final ClassCastException unexpectedElement(Iterator iterator) {
        return nextElementError(iterator);
    }

    public static final String concat(String prefix, float first, String middle, float second, String suffix) {
        return format(prefix, first, middle, second, suffix);
    }

    public static final StringBuilder concatThree(String first, String second, String third) {
        return builderOf(first, second, third);
    }

    public static final StringBuilder appendPair(StringBuilder builder, int first, String label, int second, String nextLabel) {
        return appendAll(builder, first, label, second, nextLabel);
    }

    public static final StringBuilder appendIntPair(StringBuilder builder, String label, int first, String nextLabel, int second) {
        return appendParts(builder, label, first, nextLabel, second);
    }

    /** Tracks category/action, with the defaults of the parameters whose bit is set in defaults. */
    public static final void trackEvent(Telemetry tracker, String category, String action, boolean urgent, int defaults) {
        logEvent(tracker, category, action, urgent, defaults);
    }

    /** Counts a view of the screen at the page path. */
    public static final void trackEvent(Telemetry tracker, String page) {
        tracker.trackScreen(page);
    }
}
