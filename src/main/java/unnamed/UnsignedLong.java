/*
 * Wraps a long read as an unsigned 64-bit value: ordering is unsigned, while equality and hashing
 * use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final int compareTo(Object obj) {
        // Example: -1 is stored as all ones and becomes Long.MAX_VALUE after the flip, while 1
        // becomes Long.MIN_VALUE + 1, so -1 ranks above 1.
        long other = ((UnsignedLong) obj).value;
        // Flipping the sign bit turns the signed comparison into an unsigned one.
        return Objects3.compare(this.value ^ 0x8000000000000000L, other ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedLong) {
            long other = ((UnsignedLong) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashCodes.ofLong(this.value);
    }

    @Override
    public final String toString() {
        return Coroutines.toUnsignedString(10, this.value);
    }
}
