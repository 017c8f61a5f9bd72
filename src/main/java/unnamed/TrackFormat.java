/*
 * Abstract immutable holder of a track's metadata, covering name, type and language as well as
 * timing, bitrate, frame rate and DRM init data. Instances order against a Long timestamp, not
 * against another TrackFormat, by comparing it with startTimeUs.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class TrackFormat implements Comparable {
    public final long bitrate;
    public final int channelCount;
    public final long durationUs;
    public final boolean flagged;
    public final long frameRate;
    public final String label;
    public final String language;
    public final String name;
    public final DrmInitData drmInitData;
    public final SegmentInfo type;
    public final long startTimeUs;

    @Override
    public int compareTo(Object other) {
        // An argument that is not a Long throws ClassCastException, and null throws
        // NullPointerException on unboxing. Explicit comparisons avoid the overflow that
        // subtracting two longs could cause.
        long time = ((Long)other).longValue();
        long thisTime = this.startTimeUs;
        if (thisTime > time) return 1;
        if (thisTime < time) return -1;
        return 0;
    }

    public TrackFormat(
        String name,
        SegmentInfo type,
        long durationUs,
        int channelCount,
        long startTimeUs,
        DrmInitData drmInitData,
        String language,
        String label,
        long bitrate,
        long frameRate,
        boolean flagged
    ) {
        this.name = name;
        this.type = type;
        this.durationUs = durationUs;
        this.channelCount = channelCount;
        this.startTimeUs = startTimeUs;
        this.drmInitData = drmInitData;
        this.language = language;
        this.label = label;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.flagged = flagged;
    }
}
