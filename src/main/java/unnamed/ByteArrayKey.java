/*
 * Makes a key that pairs the type string from NamedKey with a byte array and compares the array by
 * its contents. Two keys match only when both are exactly ByteArrayKey, their type strings are
 * equal and their bytes are equal.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends NamedKey {
    /**
     * Holds the array reference passed to the constructor; changing its bytes afterwards changes
     * both equals and hashCode for a key already stored in a hash map.
     */
    public final byte[] data;

    public ByteArrayKey(String type, byte[] data) {
        super(type);
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        boolean sameClass;
        if (this == other) {
            return true;
        } else {
            if (other != null) {
                Class otherClass = other.getClass();
                // The exact class is compared rather than instanceof, so a subclass instance is
                // never equal to a ByteArrayKey.
                sameClass = ByteArrayKey.class == otherClass;
            } else {
                sameClass = false;
            }

            if (!sameClass) {
                return false;
            } else {
                ByteArrayKey key = (ByteArrayKey) other;
                boolean sameType = this.type.equals(key.type);
                if (sameType) {
                    byte[] otherData = key.data;
                    return Arrays.equals(data, otherData);
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the type first and then adding Arrays.hashCode of the bytes keeps hashCode
        // consistent with equals, because both depend only on the type and the byte contents.
        int result = ReflectionUtils.hashWith(527, 31, this.type);
        return Arrays.hashCode(this.data) + result;
    }
}
