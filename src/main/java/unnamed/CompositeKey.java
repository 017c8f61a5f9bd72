/*
 * Key made of a version, an offset, a length and a byte array, where two keys match on the array's
 * contents, not on its identity.
 */
package unnamed;

import java.util.Arrays;

public final class CompositeKey {
    public final int version;
    public final byte[] payload;
    public final int offset;
    public final int length;

    public CompositeKey(int version, int offset, int length, byte[] payload) {
        this.version = version;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        CompositeKey key2 = (CompositeKey) other;
        return this.version == key2.version && this.offset == key2.offset && this.length == key2.length && Arrays.equals(this.payload, key2.payload);
    }

    @Override
    public final int hashCode() {
        // Folds the array's content hash together with version*31, offset and length. Example:
        // payload {1} (hash 32), version 1, offset 2 and length 3 give ((32+31)*31+2)*31+3 =
        // 60608.
        return ((((Arrays.hashCode(this.payload) + (this.version * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
