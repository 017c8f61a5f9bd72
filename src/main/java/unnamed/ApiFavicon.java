/*
 * Immutable favicon record with a required url and an optional sizes string. A serializer-style
 * constructor checks which fields were present, and the class adds value equality, hashing and a
 * readable toString.
 */
package unnamed;

@ComponentBinding
public final class ApiFavicon {
    public static final ApiFaviconCompanion Companion = new ApiFaviconCompanion();
    public final String url;
    public final String sizes;

    /**
     * Bit 1 of seenMarker means url was present and is required; bit 2 means sizes was present. A
     * marker of 1 gives sizes null, 3 keeps both values, and 2 ends in throwMissingField.
     */
    public ApiFavicon(int seenMarker, String url, String sizes) {
        if (1 != (seenMarker & 1)) {
            SerializationErrors.throwMissingField(seenMarker, 1, ApiFaviconSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        if ((seenMarker & 2) == 0) {
            this.sizes = null;
        } else {
            this.sizes = sizes;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ApiFavicon) {
            ApiFavicon favicon = (ApiFavicon) other;
            if (Objects3.areEqual(url, favicon.url) && Objects3.areEqual(sizes, favicon.sizes)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Combines the url hash times 31 with the sizes hash, using 0 for a null sizes; url is
        // dereferenced directly.
        int result = this.url.hashCode() * 31;
        String str = this.sizes;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return ItemFactory.concatFive("ApiFavicon(url=", this.url, ", sizes=", this.sizes, ")");
    }
}
