/*
 * A MediaSegment that also records whether the segment is encrypted and whether it has subsamples.
 * The other eleven arguments go unchanged, in the same order, to the MediaSegment constructor.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class EncryptedMediaSegment extends MediaSegment {
    public final boolean isEncrypted;
    public final boolean hasSubsamples;

    public EncryptedMediaSegment(String uri, SegmentInit initSegment, long durationUs, int sequence, long startUs, DrmInitData drmInitData, String keyUri, String iv, long offset, long length, boolean gap, boolean isEncrypted, boolean hasSubsamples) {
        super(uri, initSegment, durationUs, sequence, startUs, drmInitData, keyUri, iv, offset, length, gap);
        this.isEncrypted = isEncrypted;
        this.hasSubsamples = hasSubsamples;
    }
}
