/*
 * Wraps an int read as an unsigned 32-bit value for ordering and printing, with equality and hash
 * on the raw bits.
 */
package unnamed;

public final class UnsignedInt
implements Comparable {
    public final int value;

    public UnsignedInt(int n) {
        this.value = n;
    }

    @Override
    public final int compareTo(Object object) {
        // For example -1 flips to Integer.MAX_VALUE and 1 to Integer.MIN_VALUE + 1, so -1 sorts
        // above 1.
        int n = this.value;
        int n2 = ((UnsignedInt)object).value;
        // flipping the sign bit orders the values as unsigned
        return Objects3.compare(n ^ Integer.MIN_VALUE, n2 ^ Integer.MIN_VALUE);
    }

    @Override 
    public final boolean equals(Object object) {
        boolean bl = false;
        if (!(object instanceof UnsignedInt)) {
            return false;
        }
        UnsignedInt other = (UnsignedInt)object;
        if (this.value == other.value) {
            bl = true;
        }
        return bl;
    }

    @Override 
    public final int hashCode() {
        return this.value;
    }

    @Override 
    public final String toString() {
        // Masking after widening drops the sign extension, so -1 prints as 4294967295.
        return String.valueOf((long)this.value & 0xFFFFFFFFL);
    }
}
