/*
 * Holds the state for writing one media track as RTP: the media3 Format, lists of payloads,
 * timestamps and metadata, queues of sent and recyclable items, a reusable buffer and an end flag.
 * clockRate is the only method with logic.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class RtpTrackWriter {
    public byte[] buffer;
    public final ArrayList payloads;
    public final ArrayList timestamps;
    public final ArrayList metadata;
    public final ArrayDeque sentQueue;
    public final ArrayDeque recycleQueue;
    public long lastTimestampUs;
    public final androidx.media3.common.Format format;
    public boolean isEnded;

    /**
     * Audio formats use their own H field as the RTP clock rate; every other format uses the 90
     * kHz clock.
     */
    public final int clockRate() {
        androidx.media3.common.Format format = this.format;
        if(MimeUtils.isAudio(format.o)) {
            return format.H;
        }

        return 90000;
    }

    public RtpTrackWriter(int trackId, androidx.media3.common.Format format) {
        super();
        this.format = format;
        this.payloads = new ArrayList<>();
        this.timestamps = new ArrayList<>();
        this.metadata = new ArrayList<>();
        this.sentQueue = new ArrayDeque<>();
        this.recycleQueue = new ArrayDeque<>();
        // Long.MIN_VALUE + 1 is media3's C.TIME_UNSET, so no last timestamp is recorded when the
        // writer is built.
        this.lastTimestampUs = -9223372036854775807L;
    }
}
