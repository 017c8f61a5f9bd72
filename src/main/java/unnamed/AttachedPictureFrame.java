/*
 * Holds one picture frame under the id "APIC": a MIME type, an optional description, a picture
 * type code and the raw image bytes, all fixed at construction. writeTo passes on only part of
 * this, while equals and hashCode cover all four fields.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class AttachedPictureFrame extends MetadataFrame {
    public final String description;
    public final String mimeType;
    public final byte[] pictureData;
    public final int pictureType;

    public AttachedPictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override
    public final void writeTo(MetadataBuilder builder) {
        // The MIME type and description are not passed on, so the builder sees only the type code
        // and the bytes.
        builder.setPicture(this.pictureType, this.pictureData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AttachedPictureFrame.class != obj.getClass()) {
            return false;
        }
        AttachedPictureFrame attachedPictureFrame = (AttachedPictureFrame) obj;
        // mimeType is dereferenced directly, so it must be non-null; description may be null, and
        // the bytes are compared by content through Arrays.equals.
        return this.pictureType == attachedPictureFrame.pictureType && this.mimeType.equals(attachedPictureFrame.mimeType) && Objects.equals(this.description, attachedPictureFrame.description) && Arrays.equals(this.pictureData, attachedPictureFrame.pictureData);
    }

    @Override
    public final int hashCode() {
        int hashString = ReflectionUtils.hashString((527 + this.pictureType) * 31, 31, this.mimeType);
        int result = (hashString + (this.description != null ? this.description.hashCode() : 0)) * 31;
        return Arrays.hashCode(this.pictureData) + result;
    }

    @Override
    public final String toString() {
        // The picture bytes and type code are left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
