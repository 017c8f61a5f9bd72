/*
 * A metadata entry holding one presentation timestamp, presentationTimeUs. It wraps no Format or
 * bytes and adds nothing to a builder, and equality and hashing use only that timestamp.
 */
package unnamed;

public final class ThumbnailMetadata implements MetadataEntry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final androidx.media3.common.Format getWrappedFormat() {
        return null;
    }

    @Override
    public final void populate(MetadataBuilder builder) {
    }

    @Override
    public final byte[] getWrappedBytes() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison rather than instanceof.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ThumbnailMetadata thumbnailMetadata = (ThumbnailMetadata) obj;
        return this.presentationTimeUs == thumbnailMetadata.presentationTimeUs;
    }

    public final int hashCode() {
        long j = this.presentationTimeUs;
        // 527 is 17 * 31, the seed of a 31-based hash over one field; e.g. a hashLong result of 0
        // gives 527.
        return HashUtils.hashLong(j) + 527;
    }

    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
