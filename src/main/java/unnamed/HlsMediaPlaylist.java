/*
 * Holds an immutable snapshot of a parsed HLS media playlist. The constructor stores the header
 * values and wraps the segment, part, date-range and rendition-report collections. It then works
 * out the playlist end time from the last trailing part, or else from the last segment. That end
 * time becomes startOffsetUs and bounds the requested durationUsTotal. copyWith ignores its
 * argument and hands back the same instance.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

public final class HlsMediaPlaylist extends BasePlaylist
{
    public final int version;
    public final boolean hasEndTag;
    public final long startOffsetUs;
    /**
     * Holds the requested value after it has been clamped to the playlist end by the constructor.
     */
    public final long durationUsTotal;
    public final long targetDurationUs;
    public final boolean hasIndependentSegments;
    public final int mediaSequence;
    public final long startTimeUs;
    public final int discontinuitySequence;
    public final long durationUs;
    public final boolean hasProgramDateTime;
    public final DrmInitData drmInitData;
    public final ColumnFactory segments;
    public final ColumnFactory trailingParts;
    public final ReportMap renditionReportMap;
    public final ColumnFactory dateRanges;
    /**
     * This is true only when the durationUsTotal argument was zero or positive, and the sentinel
     * -9223372036854775807L is not.
     */
    public final boolean hasStartOffset;
    public final PartServerControl partServerControl;
    public final ContainerSegment serverControl;
    public final long protectionSchemeVersion;
    public final boolean isLive;
    
    public HlsMediaPlaylist(final int version, final String s, final List list, final long durationUsTotal, final boolean hasEndTag, final long targetDurationUs, final boolean hasIndependentSegments, final int mediaSequence, final long startTimeUs, final int discontinuitySequence, final long durationUs, final long protectionSchemeVersion, final boolean b, final boolean hasProgramDateTime, final boolean isLive, final DrmInitData drmInitData, final List list2, final List list3, final PartServerControl partServerControl, final Map map, final List list4, final ContainerSegment serverControl) {
        // Passes s, list and b to BasePlaylist unchanged.
        super(s, list, b);
        this.version = version;
        this.hasEndTag = hasEndTag;
        this.targetDurationUs = targetDurationUs;
        this.hasIndependentSegments = hasIndependentSegments;
        this.mediaSequence = mediaSequence;
        this.startTimeUs = startTimeUs;
        this.discontinuitySequence = discontinuitySequence;
        this.durationUs = durationUs;
        this.protectionSchemeVersion = protectionSchemeVersion;
        this.hasProgramDateTime = hasProgramDateTime;
        this.isLive = isLive;
        this.drmInitData = drmInitData;
        this.segments = ColumnFactory.copyOf(list2);
        this.trailingParts = ColumnFactory.copyOf(list3);
        this.renditionReportMap = ReportMap.copyOf(map);
        this.dateRanges = ColumnFactory.copyOf(list4);
        this.serverControl = serverControl;
        long endUs;
        // Trailing parts take priority over full segments, because a part after the last segment
        // ends later. Each part is cast to EncryptedMediaSegment and each segment to
        // ContainerSegment.
        if (!list3.isEmpty()) {
            final EncryptedMediaSegment encryptedMediaSegment = (EncryptedMediaSegment)CollectionUtils.last(list3);
            // End is start plus duration: for example, 20_000_000 + 4_000_000 gives 24_000_000.
            endUs = encryptedMediaSegment.startTimeUs + encryptedMediaSegment.durationUs;
            this.startOffsetUs = endUs;
        }
        else if (!list2.isEmpty()) {
            final ContainerSegment containerSegment = (ContainerSegment)CollectionUtils.last(list2);
            endUs = containerSegment.startTimeUs + containerSegment.durationUs;
            this.startOffsetUs = endUs;
        }
        else {
            // With no segments and no parts, the end is 0, so any non-negative request clamps to
            // 0.
            this.startOffsetUs = 0L;
            endUs = 0L;
        }
        // The sentinel -9223372036854775807L passes through unchanged and skips all clamping.
        if (durationUsTotal != -9223372036854775807L) {
            if (durationUsTotal >= 0L) {
                // A positive request is capped at the end: with an end of 30_000_000, a request of
                // 50_000_000 becomes 30_000_000.
                this.durationUsTotal = Math.min(endUs, durationUsTotal);
            }
            else {
                // A negative request counts back from the end: 30_000_000 + (-10_000_000) gives
                // 20_000_000. It is floored at 0 when it reaches past the start.
                this.durationUsTotal = Math.max(0L, endUs + durationUsTotal);
            }
        }
        else {
            this.durationUsTotal = -9223372036854775807L;
        }
        this.hasStartOffset = (durationUsTotal >= 0L);
        this.partServerControl = partServerControl;
    }
    
    @Override
    public final Object copyWith(final List list) {
        return this;
    }
}
