/*
 * Metadata frame tagged "GEOB" that holds a mime type, filename, description and raw byte payload.
 * Equality and hashing cover all four, and the payload is compared by content. mimeType may be
 * null, but filename and description must not be, since equals and hashCode call methods on them.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class GeobFrame extends MetadataFrame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && GeobFrame.class == obj.getClass()) {
            GeobFrame geobFrame = (GeobFrame) obj;
            return Objects.equals(this.mimeType, geobFrame.mimeType) && this.filename.equals(geobFrame.filename) && this.description.equals(geobFrame.description) && Arrays.equals(this.data, geobFrame.data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Starts from 527 (17·31) plus the mime type hash, folds in filename and then description
        // with multiplier 31, and adds the content hash of data.
        return Arrays.hashCode(this.data) + LogUtils.hashString(LogUtils.hashString((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The byte payload is left out of the text form.
        return this.adjust + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
