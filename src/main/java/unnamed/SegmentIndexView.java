/*
 * Exposes a segment timeline as a segment index. The format, output, timeline and list go to the
 * base class, and almost every index query is forwarded to a single timeline method. asIndex
 * returns this object, and the cache key and segment URI methods return null.
 */
package unnamed;

import java.util.ArrayList;

public final class SegmentIndexView extends BaseSegmentIndex implements SegmentIndex {
    public final SegmentTimeline segmentIndex;

    public SegmentIndexView(androidx.media3.common.Format format, ColumnFactory extractorOutput, SegmentTimeline dashSegmentIndex, ArrayList list) {
        super(format, extractorOutput, dashSegmentIndex, list);
        this.segmentIndex = dashSegmentIndex;
    }

    @Override
    public final String getCustomCacheKey() {
        return null;
    }

    @Override
    public final SegmentIndex asIndex() {
        return this;
    }

    @Override
    public final long getSegmentNumber(long j10) {
        return this.segmentIndex.segmentTime(j10);
    }

    @Override
    public final SegmentDescriptor getSegmentUri() {
        return null;
    }

    @Override
    public final long getSegmentCount(long j10, long j11) {
        return this.segmentIndex.segmentDuration(j10, j11);
    }

    @Override
    public final long getFirstSegmentNum(long j10, long j11) {
        return this.segmentIndex.firstAvailableSegment(j10, j11);
    }

    @Override
    public final long getTimeUs(long j10, long j11) {
        SegmentTimeline segmentTimeline = this.segmentIndex;
        // A non-null timeline field short-circuits the calculation to the unset marker.
        if (segmentTimeline.timeline != null) {
            // Unset time
            return -9223372036854775807L;
        }
        // Otherwise it takes the segment just past the available ones (first plus count) and
        // returns that segment's start plus the segmentDuration result, minus the availability
        // offset. For example, first 10 and count 5 give segment 15; a start of 3000 and a
        // duration of 100 with an offset of 500 give 2600.
        long first = segmentTimeline.firstAvailableSegment(j10, j11);
        long next = segmentTimeline.availableSegmentCount(j10, j11) + first;
        long start = segmentTimeline.segmentTime(next);
        return segmentTimeline.segmentDuration(next, j10) + start - segmentTimeline.availabilityOffsetUs;
    }

    @Override
    public final SegmentDescriptor getSegmentUrl(long j10) {
        return this.segmentIndex.segmentUrl(this, j10);
    }

    @Override
    public final long getSegmentDurationUs(long j10, long j11) {
        return this.segmentIndex.segmentNumAt(j10, j11);
    }

    @Override
    public final boolean isExplicit() {
        return this.segmentIndex.isExplicit();
    }

    @Override
    public final long getDurationUs() {
        // Reports the timeline's firstSegmentNum as the duration value.
        return this.segmentIndex.firstSegmentNum;
    }

    @Override
    public final long getSegmentStartTimeUs(long j10) {
        return this.segmentIndex.segmentCount(j10);
    }

    @Override
    public final long getSegmentEndTimeUs(long j10, long j11) {
        return this.segmentIndex.availableSegmentCount(j10, j11);
    }
}
