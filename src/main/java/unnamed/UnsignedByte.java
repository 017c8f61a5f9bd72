/*
 * Wraps a byte that compares and prints as 0 to 255, so byte -1 shows as 255 and sorts above 1,
 * while hashCode keeps the signed value.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        return Objects3.compare((value & 0xFF), ((((UnsignedByte) other).value) & 255));
    }

    @Override
    public final boolean equals(Object obj) {
        // Raw byte equality agrees with the unsigned ordering, because the mapping from byte to 0
        // to 255 is one to one.
        if (obj instanceof UnsignedByte && value == ((UnsignedByte) obj).value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 255);
    }
}
