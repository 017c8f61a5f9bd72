/*
 * Immutable wardrobe item holding xavatar bytes, a checksum and a date, built by a constructor
 * that needs all three fields to be marked as seen. Equality and hashing compare the byte array by
 * content, not by reference.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Arrays;

@ComponentBinding
public final class ApiWardrobeItem {
    public static final SerializerHolder8 Companion = new SerializerHolder8();
    public final byte[] xavatar;
    public final String checksum;
    public final long date;

    public ApiWardrobeItem(int seenFields, byte[] bArr, String str, long j) {
        // seenFields is a bitmask with one bit per field, and 7 covers bits 0, 1 and 2. For
        // example, 5 means checksum was not seen, so the missing-field exception path runs.
        if (7 == (seenFields & 7)) {
            this.xavatar = bArr;
            this.checksum = str;
            this.date = j;
            return;
        }
        // The reported descriptor is taken from ApiXavatarColorsSerializer2, so the error names
        // its fields.
        PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ApiXavatarColorsSerializer2.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj == null ? null : obj.getClass();
        if (!ApiWardrobeItem.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        ApiWardrobeItem apiWardrobeItem = (ApiWardrobeItem) obj;
        // Arrays.equals compares the bytes element by element, so two items holding separate but
        // identical arrays are equal.
        return this.date == apiWardrobeItem.date && Arrays.equals(this.xavatar, apiWardrobeItem.xavatar) && Objects3.equal(this.checksum, apiWardrobeItem.checksum);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode keeps the hash consistent with the content-based equals on xavatar.
        return ((Arrays.hashCode(this.xavatar) + (AnchorTypes.hashLong(this.date) * 31)) * 31) + this.checksum.hashCode();
    }

    @Override
    public final String toString() {
        return ItemFactory.concatWithLong(CanvasHelpers.buildFiveStrings("ApiWardrobeItem(xavatar=", Arrays.toString(this.xavatar), ", checksum=", this.checksum, ", date="), this.date, ")");
    }
}
