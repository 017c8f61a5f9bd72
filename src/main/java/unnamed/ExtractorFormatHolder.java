/*
 * Wraps a media3 Format; size returns the same fixed constant whatever format it holds.
 */
package unnamed;

public final class ExtractorFormatHolder implements Sized {

    public final androidx.media3.common.Format mediaFormat;

    public ExtractorFormatHolder(androidx.media3.common.Format mediaFormat2) {
        this.mediaFormat = mediaFormat2;
    }

    @Override
    public final int size() {
        return 1718776947;
    }
}
