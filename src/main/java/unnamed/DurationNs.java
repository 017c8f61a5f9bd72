/*
 * Wraps a long, with value-based equality and a static three-way compare on raw longs.
 */
package unnamed;

public final class DurationNs {
    public final long value;

    public DurationNs(long value) {
        this.value = value;
    }

    /**
     * Returns -1, 0 or 1 from direct comparisons instead of a subtraction, so no overflow can
     * occur. For example, compare(5, 3) gives 1 and compare(3, 3) gives 0.
     */
    public static final int compare(long first, long second) {
        if (first == second) {
            return 0;
        }
        if (first < second) {
            return -1;
        }
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DurationNs)) {
            return false;
        }
        if (this.value == ((DurationNs) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CatalogItems.longHash(this.value);
    }

    @Override
    public final String toString() {
        return "DurationNs(value=" + this.value + ")";
    }
}
