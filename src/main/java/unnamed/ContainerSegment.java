/*
 * A TrackFormat that also carries a language2 string and a subsegments list; the long constructor
 * passes its shared arguments straight to TrackFormat.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.List;

public final class ContainerSegment extends TrackFormat {
    public final String language2;
    public final ColumnFactory subsegments;

    public ContainerSegment(String uri, ContainerSegment relativeToContainer, String language2, long startTimeUs, int firstSampleIndex, long sampleOffsetUs, DrmInitData drmInitData, String cacheKey, String baseUri, long startOffset, long length, boolean isEncrypted, List list) {
        super(uri, relativeToContainer, startTimeUs, firstSampleIndex, sampleOffsetUs, drmInitData, cacheKey, baseUri, startOffset, length, isEncrypted);
        this.language2 = language2;
        this.subsegments = ColumnFactory.copyOf(list);
    }

    /**
     * Shortcut for a plain segment: no parent, empty language2, start time 0, sample index -1, no
     * DRM data, unencrypted, and the ColumnSource.EMPTY subsegment list.
     */
    public ContainerSegment(String uri, long startOffset, long length, String cacheKey, String baseUri) {
        this(uri, null, "", 0L, -1, -9223372036854775807L, null, cacheKey, baseUri, startOffset, length, false, ColumnSource.EMPTY);
        FixedListIterator fixedListIterator = ColumnFactory.EMPTY_ITERATOR;
    }
}
