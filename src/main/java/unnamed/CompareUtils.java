package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's comparison functions (kotlin.comparisons) under the names the files call them by. */
public abstract class CompareUtils {

    /** Compares two nullable values by their natural order; null sorts before any value. */
    public static final <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
