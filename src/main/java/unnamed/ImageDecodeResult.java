/*
 * A value object for a fetch result: the file-system source, an optional MIME type, and the
 * DataSource it came from.
 */
package unnamed;

public final class ImageDecodeResult implements FetchResult {
    public final FileSystemSession source;
    public final String mimeType;
    public final DataSource dataSource;

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ImageDecodeResult) {
                ImageDecodeResult result = (ImageDecodeResult) other;
                // mimeType may be null on both sides; dataSource is compared by reference.
                if(ErrorHandler.equal(this.source, result.source) && ErrorHandler.equal(this.mimeType, result.mimeType) && this.dataSource == result.dataSource) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (source hash * 31 + mimeHash) * 31 + dataSource hash, where a null mimeType
        // contributes 0. For example, hashes 1, null and 2 give (31 + 0) * 31 + 2 = 963. source
        // and dataSource are dereferenced, so both must be non-null.
        int mimeHash = 0;
        int sourceHash = this.source.hashCode() * 0x1F;
        if(this.mimeType != null) {
            mimeHash = this.mimeType.hashCode();
        }

        return this.dataSource.hashCode() + (mimeHash + sourceHash) * 0x1F;
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }

    public ImageDecodeResult(FileSystemSession source, String mimeType, DataSource dataSource) {
        super();
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
