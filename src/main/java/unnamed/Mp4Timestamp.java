/*
 * Holds MP4 creation and modification times and a timescale as a metadata entry that is compared
 * by value. It supplies no Format, adds nothing to the builder and has no wrapped bytes, so its
 * fields affect only equals, hashCode and toString.
 */
package unnamed;

public final class Mp4Timestamp implements MetadataItem {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        // The two-argument form sets timescale to -1. It therefore equals a three-argument
        // instance only when that instance was also given -1.
        this.timescale = -1;
    }

    @Override
    public final androidx.media3.common.Format getFormat() {
        return null;
    }

    @Override
    public final void populateMetadata(MetadataBuilder builder) {

    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Mp4Timestamp)) {
            return false;
        }

        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) other;
        if (this.creationTime != mp4Timestamp.creationTime) {
            return false;
        }

        if (this.modificationTime != mp4Timestamp.modificationTime) {
            return false;
        }

        return this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final int hashCode() {
        // Starts from 527 (17 × 31), then folds each field in declaration order with the factor
        // 31. For example, three zero hashes give 527 × 31 × 31 = 506447.
        int result = (LongHashes.hash(this.creationTime) + 527) * 31;
        result = (result + LongHashes.hash(this.modificationTime)) * 31;
        return result + LongHashes.hash(this.timescale);
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }
}
