/*
 * Deserialized value with a required uri string and a background color int, and with value
 * equality over both fields. The constructor takes a bitmask of the fields the serializer saw and
 * reports missing fields when the uri is absent. toString renders the color through
 * AssetRegistry.describe.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@ComponentBinding
public final class HappeningDataUri {
    public static final HappeningDataUriCompanion Companion = new HappeningDataUriCompanion();

    public final String uri;
    public final int bgColor;

    // Bit 0 of seenFields marks the required uri, bit 1 the optional bgColor.
    public HappeningDataUri(int seenFields, AssetRegistry color, String uri) {
        // Example: seenFields 2 has bit 0 clear, so throwMissingFields reports the missing uri
        // against the serializer descriptor. The throw null after it is reached only if that call
        // returns.
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingFields(seenFields, 1, HappeningDataUriSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uri = uri;
        int resolvedColor;
        // Without bit 1 the color defaults to 0 and the color argument is never read.
        if ((seenFields & 2) == 0) {
            AssetRegistry.Companion.getClass();
            resolvedColor = 0;
        } else {
            resolvedColor = color.value;
        }
        this.bgColor = resolvedColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HappeningDataUri)) {
            return false;
        }
        HappeningDataUri happeningDataUri = (HappeningDataUri) other;
        if (Intrinsics.areEqual(this.uri, happeningDataUri.uri)) {
            return this.bgColor == happeningDataUri.bgColor;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines uri and bgColor with a factor of 31, so values that are equal under equals give
        // the same hash.
        return (this.uri.hashCode() * 31) + this.bgColor;
    }

    @Override
    public final String toString() {
        // bgColor appears in the text as AssetRegistry.describe renders it, not as a raw int.
        String color = AssetRegistry.describe(this.bgColor);
        return StringConcat.concat("HappeningDataUri(uri=", this.uri, ", bgColor=", color, ")");
    }
}
