package unnamed;

import kotlin.LazyThreadSafetyMode;

/**
 * The preview of a link as the server answers it and as LinkMetaDataEntity's meta column keeps it
 * (JSON): whether the server filters the link out, and the page's title, description, image and
 * favicons when it has them.
 */
@ComponentBinding
public final class ApiLinkMetaData {
    public static final LinkMetaDataSerializers Companion = new LinkMetaDataSerializers();
    /** Element serializers made on first use; only icons (4) needs one. */
    public static final StatefulValue[] lazySerializers = {null, null, null, null,
            LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ItemListSerializer(ApiFaviconSerializer.INSTANCE))};
    public final boolean filtered;
    public final String title;
    public final String description;
    public final String image;
    public final ItemList icons;

    public ApiLinkMetaData(int seenMask, boolean filtered, String title, String description, String image, ItemList icons) {
        // Bit 0 (filtered) is required; bits 1 to 4 mark the optional fields, null when absent.
        if (1 != (seenMask & 1)) {
            SerializationErrors.throwMissingField(seenMask, 1, ApiLinkMetaDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.filtered = filtered;
        this.title = (seenMask & 2) == 0 ? null : title;
        this.description = (seenMask & 4) == 0 ? null : description;
        this.image = (seenMask & 8) == 0 ? null : image;
        this.icons = (seenMask & 16) == 0 ? null : icons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiLinkMetaData)) {
            return false;
        }
        ApiLinkMetaData that = (ApiLinkMetaData) other;
        return this.filtered == that.filtered && Objects3.areEqual(this.title, that.title)
                && Objects3.areEqual(this.description, that.description) && Objects3.areEqual(this.image, that.image)
                && Objects3.areEqual(this.icons, that.icons);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.filtered);
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        return result * 31 + (this.icons == null ? 0 : this.icons.hashCode());
    }

    @Override
    public final String toString() {
        return "ApiLinkMetaData(filtered=" + this.filtered + ", title=" + this.title + ", description=" + this.description
                + ", image=" + this.image + ", icons=" + this.icons + ")";
    }
}
