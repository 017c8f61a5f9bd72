/*
 * Serves as a callback in two roles, chosen by which constructor built it. As an ItemConsumer over
 * a SubtitleSampleWriter, it encodes a window of cues, writes the bytes and then writes sample
 * metadata at a computed time. As a ListenerEvent over a PlaybackState, it adds amount and count
 * into a StatsCollector's running totals for the current session key.
 */
package unnamed;

import java.util.HashMap;

public final class SampleConsumer implements ItemConsumer, ListenerEvent {
    public final Object target;
    public final int count;
    public final long amount;

    /**
     * The fourth argument is accepted but not stored.
     */
    public SampleConsumer(PlaybackState playbackState, int count, long amount, long secondAmount) {
        this.target = playbackState;
        this.count = count;
        this.amount = amount;
    }

    @Override
    public void accept(Object obj) {
        SubtitleSampleWriter writer = (SubtitleSampleWriter) this.target;
        MediaPeriodWindow window = (MediaPeriodWindow) obj;
        // Dereferences the format, so a null format fails before any bytes are encoded.
        writer.format.getClass();
        byte[] encoded = CueEncoding.encode(window.cues, window.durationUs);
        ParsableBuffer scratch = writer.scratch;
        // Points the scratch buffer at the encoded bytes, so writeData reads exactly
        // encoded.length bytes.
        scratch.reset(encoded.length, encoded);
        writer.output.writeData(encoded.length, scratch);
        long startTime = window.startTimeUs;
        androidx.media3.common.Format format = writer.format;
        long time = this.amount;
        // A window without a start time is allowed only when format.t is Long.MAX_VALUE. The time
        // then stays at amount.
        if (startTime == -9223372036854775807L) {
            MediaAssertions.checkState(format.t == Long.MAX_VALUE);
        } else {
            long offset = format.t;
            if (offset == Long.MAX_VALUE) {
                // When format.t is unset, the window start is added to amount: 1000 + 500 gives
                // 1500.
                time += startTime;
            } else {
                // Otherwise amount is replaced: a start of 1000 plus format.t of 200 gives 1200.
                time = startTime + offset;
            }
        }
        // Bit 1 is always set in the flags: a count of 0 gives 1. The sample is encoded.length
        // bytes at offset 0.
        writer.output.writeMetadata(time, this.count | 1, encoded.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {
        PlaybackState playbackState = (PlaybackState) this.target;
        StatsCollector collector = (StatsCollector) (PlaybackListener) obj;
        HashMap counts = collector.counts;
        HashMap totals = collector.totals;
        PeriodKey period = playbackState.period;
        // Without a current period, nothing is recorded.
        if (period != null) {
            String key = collector.sessionManager.sessionKey(playbackState.timeline, period);
            Long total = (Long) totals.get(key);
            Long previousCount = (Long) counts.get(key);
            long j = 0;
            // Missing entries count as 0: a stored 100 plus an amount of 50 gives 150. The count
            // map is updated the same way.
            totals.put(key, Long.valueOf((total != null ? total.longValue() : 0L) + this.amount));
            long j2 = this.count;
            if (previousCount != null) {
                j = previousCount.longValue();
            }
            counts.put(key, Long.valueOf(j2 + j));
        }
    }

    public SampleConsumer(SubtitleSampleWriter writer, long amount, int count) {
        this.target = writer;
        this.amount = amount;
        this.count = count;
    }
}
