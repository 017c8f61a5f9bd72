/*
 * Adaptive track selection that picks a format index from a bandwidth estimate and decides how
 * much already-queued media to keep. getIdealIndex scales the meter's bitrate estimate by
 * bandwidthFraction and playback speed, optionally maps it through a table of BandwidthCheckpoint
 * pairs, and returns the first non-excluded format whose bitrate fits. updateSelectedTrack starts
 * from that index but holds the current one when the buffer is too short to move up or long enough
 * not to move down. evaluateQueueSize trims the queue for a better reload, running in full at most
 * about once per second. selectedIndex, selectionReason and the last-evaluation fields are mutable
 * state shared by these calls.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import androidx.media3.common.util.Clock;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.chunk.Chunk;

public final class BandwidthTrackSelection extends TrackSelectionBase {
    public final TransferListener bandwidthMeter;
    public final float bandwidthFraction;
    public final float durationFraction;
    /**
     * Table of BandwidthCheckpoint pairs mapping a total bandwidth to this selection's allocated
     * share, built from the passed estimators and read only by getIdealIndex.
     */
    public final ColumnFactory bitrateEstimates;
    public final Clock clock;

    // Configuration fields
    public final long minDurationForIncreaseUs;
    /**
     * When at least this much is buffered, updateSelectedTrack refuses a move to a lower bitrate.
     */
    public final long maxDurationForDecreaseUs;
    /**
     * Queued chunks starting at least this far ahead of the play position, after speed adjustment,
     * may be cut off by evaluateQueueSize; less buffered time means nothing is cut.
     */
    public final long minDurationForSwitchUs;
    /**
     * Only chunks with known dimensions of at most 1279 by 719 qualify for cutting in
     * evaluateQueueSize.
     */
    public final int maxWidth;
    public final int maxHeight;

    public float playbackSpeed;
    /**
     * 0 means no evaluation yet; 1 is set on the first one, 3 when a switch happens, and otherwise
     * the value comes from the last queued chunk or stays as before.
     */
    public int selectionReason;
    public int selectedIndex;
    /**
     * Holds -9223372036854775807L while no queue evaluation has run; together with
     * lastSelectedTrack it throttles evaluateQueueSize.
     */
    public long lastUpdateTimeMs;
    /**
     * Last queued chunk seen by the previous full queue evaluation; an unchanged chunk within a
     * second lets the next evaluation return early.
     */
    public ChunkBase lastSelectedTrack;

    public BandwidthTrackSelection(TrackGroup trackGroupArray, int[] tracks, TransferListener bandwidthMeter, ColumnFactory bitrateEstimators) {
        super(trackGroupArray, tracks);
        this.bandwidthMeter = bandwidthMeter;
        this.minDurationForIncreaseUs = 10_000_000L;
        this.maxDurationForDecreaseUs = 25_000_000L;
        this.minDurationForSwitchUs = 25_000_000L;
        this.maxWidth = 1279;
        this.maxHeight = 719;
        this.bandwidthFraction = 0.7f;
        this.durationFraction = 0.75f;
        this.bitrateEstimates = ColumnFactory.copyOf(bitrateEstimators);
        this.clock = Clock.DEFAULT;
        this.playbackSpeed = 1.0f;
        this.selectionReason = 0;
        // Starting unset makes the first evaluateQueueSize call always run in full.
        this.lastUpdateTimeMs = -9223372036854775807L;
    }

    /**
     * Adds to each non-null builder in toData a checkpoint of the summed bitrate and that index's
     * own bitrate, so chunkBitrates needs an entry at each such index; e.g. bitrates {300, 700}
     * give (1000, 300) and (1000, 700).
     */
    public static void reportBitrateUpdates(ArrayList toData, long[] chunkBitrates) {
        long totalBitrate = 0;
        for (int i = 0; i < chunkBitrates.length; i++) {
            totalBitrate += chunkBitrates[i];
        }
        for (int j = 0; j < toData.size(); j++) {
            ArrayBuilder2 dataBuilder = (ImmutableListBuilder) toData.get(j);
            if (dataBuilder != null) {
                dataBuilder.add(new BandwidthCheckpoint(totalBitrate, chunkBitrates[j]));
            }
        }
    }

    /**
     * Gives the last queued chunk's duration, or -9223372036854775807L when the queue is empty or
     * either bound of that chunk is that same value.
     */
    public static long getLastChunkDurationUs(List queue) {
        if (!queue.isEmpty()) {
            Chunk lastChunk = (ChunkBase) ListUtils.last(queue);
            long startTime = lastChunk.startTimeUs;
            long endTime = lastChunk.endTimeUs;
            if (startTime != -9223372036854775807L && endTime != -9223372036854775807L) {
                return endTime - startTime;
            }
        }
        return -9223372036854775807L;
    }

    @Override
    public final void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue, ChunkIterator[] mediaChunkIterators) {
        // Only dereferences clock; the time itself is read from SystemClock.elapsedRealtime.
        clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();
        long chunkDurationUs = -9223372036854775807L;

        // The next chunk duration comes from the selected track's iterator if it reports a chunk,
        // else from the first iterator that does, else from the last queued chunk.
        if (selectedIndex >= mediaChunkIterators.length || !mediaChunkIterators[selectedIndex].next()) {
            int i = 0;
            for (; i < mediaChunkIterators.length; i++) {
                ChunkIterator iterator = mediaChunkIterators[i];
                if (iterator.next()) {
                    chunkDurationUs = iterator.getChunkEndTimeUs() - iterator.getChunkStartTimeUs();
                    break;
                }
            }
            // True only when no iterator reported a chunk, including when there are no iterators.
            if (i == mediaChunkIterators.length) {
                chunkDurationUs = getLastChunkDurationUs(queue);
            }
        } else {
            ChunkIterator iterator = mediaChunkIterators[selectedIndex];
            chunkDurationUs = iterator.getChunkEndTimeUs() - iterator.getChunkStartTimeUs();
        }

        // First evaluation: pick the ideal track straight away
        if (selectionReason == 0) {
            selectionReason = 1;
            selectedIndex = getIdealIndex(nowMs);
            return;
        }

        int fallbackSelectionReason = selectionReason;
        int currentQualityIndex = selectedIndex;

        int idealFormatIndex;
        int loadingIndex;
        if (!queue.isEmpty()) {
            loadingIndex = indexOf(((ChunkBase) ListUtils.last(queue)).trackFormat);
        } else {
            loadingIndex = -1;
        }
        // When the last queued chunk belongs to this selection, its format is taken as the current
        // quality and its reason is kept if no switch follows.
        if (loadingIndex != -1) {
            fallbackSelectionReason = ((ChunkBase) ListUtils.last(queue)).trackSelectionReason;
            currentQualityIndex = loadingIndex;
        }

        idealFormatIndex = getIdealIndex(nowMs);
        // The buffer checks apply only when the current track is not excluded; an excluded current
        // track always yields to the ideal one.
        if (idealFormatIndex != currentQualityIndex && !isExcluded(currentQualityIndex, nowMs)) {
            androidx.media3.common.Format currentFormat = formats[currentQualityIndex];
            androidx.media3.common.Format idealFormat = formats[idealFormatIndex];

            // The threshold for moving up is the smaller of 10 s and 75% of available duration
            // minus one chunk; e.g. 8 s available with 2 s chunks gives min(4.5 s, 10 s) = 4.5 s.
            long minRequiredBufferUs = minDurationForIncreaseUs;
            if (availableDurationUs != -9223372036854775807L) {
                long effectiveBuffer = availableDurationUs;
                if (chunkDurationUs != -9223372036854775807L) {
                    effectiveBuffer = availableDurationUs - chunkDurationUs;
                }
                long proportionalAdjustedBuffer = (long) (effectiveBuffer * durationFraction);
                minRequiredBufferUs = Math.min(proportionalAdjustedBuffer, minRequiredBufferUs);
            }

            // Stays on the current track when moving up with less buffer than the threshold, or
            // moving down while 25 s or more is buffered.
            if ((idealFormat.bitrate > currentFormat.bitrate && bufferedDurationUs < minRequiredBufferUs) ||
                    (idealFormat.bitrate < currentFormat.bitrate && bufferedDurationUs >= maxDurationForDecreaseUs)) {
                idealFormatIndex = currentQualityIndex;
            }
        }

        // Reason 3 is recorded only for an actual change of index.
        if (idealFormatIndex != currentQualityIndex) {
            fallbackSelectionReason = 3;
        }
        selectionReason = fallbackSelectionReason;
        selectedIndex = idealFormatIndex;
    }

    @Override
    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public final void resetEvaluation() {
        // Clearing both makes the next evaluateQueueSize call run in full.
        lastUpdateTimeMs = -9223372036854775807L;
        lastSelectedTrack = null;
    }

    @Override
    public final int evaluateQueueSize(long playbackPositionUs, List queue) {
        clock.getClass();
        long nowMs = SystemClock.elapsedRealtime();

        // Keeps the whole queue without re-evaluating when under 1000 ms has passed and the last
        // queued chunk is unchanged, or the queue is empty.
        if (lastUpdateTimeMs != -9223372036854775807L &&
                nowMs - lastUpdateTimeMs < 1000L &&
                (queue.isEmpty() || ((ChunkBase) ListUtils.last(queue)).equals(lastSelectedTrack))) {
            return queue.size();
        }
        lastUpdateTimeMs = nowMs;
        lastSelectedTrack = queue.isEmpty() ? null : (ChunkBase) ListUtils.last(queue);

        if (queue.isEmpty()) {
            return 0;
        }

        int queueSize = queue.size();
        // Buffered time is measured to the start of the last queued chunk, then adjusted by
        // playbackSpeed through OutputTags.applySpeed.
        long bufferedDurationUs = ((ChunkBase) queue.get(queueSize - 1)).startTimeUs - playbackPositionUs;
        bufferedDurationUs = OutputTags.applySpeed(playbackSpeed, bufferedDurationUs);

        if (bufferedDurationUs < minDurationForSwitchUs) {
            return queueSize;
        }

        getLastChunkDurationUs(queue);
        int idealIndex = getIdealIndex(nowMs);
        androidx.media3.common.Format idealFormat = formats[idealIndex];

        // Returns the index of the first chunk that starts at least 25 s ahead, has lower bitrate
        // and height than the ideal format, and has known dimensions within the limits; the queue
        // is cut to that length, otherwise kept whole.
        for (int i = 0; i < queueSize; i++) {
            Chunk chunk = (ChunkBase) queue.get(i);
            androidx.media3.common.Format chunkFormat = chunk.trackFormat;
            long chunkBufferDurationUs = chunk.startTimeUs - playbackPositionUs;
            chunkBufferDurationUs = OutputTags.applySpeed(playbackSpeed, chunkBufferDurationUs);

            if (chunkBufferDurationUs >= minDurationForSwitchUs && chunkFormat.bitrate < idealFormat.bitrate &&
                    chunkFormat.height != -1 && chunkFormat.height <= maxHeight &&
                    chunkFormat.width != -1 && chunkFormat.width <= maxWidth &&
                    chunkFormat.height < idealFormat.height) {
                return i;
            }
        }
        return queueSize;
    }

    @Override
    public final void clearLastEvaluatedChunk() {
        // With only the chunk forgotten, the next call with a non-empty queue runs in full even
        // within the second, while an empty queue still returns early.
        lastSelectedTrack = null;
    }

    @Override
    public final int getSelectionReason() {
        return selectionReason;
    }


    @Override
    public final void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    /**
     * Passing Long.MIN_VALUE as nowMs skips the exclusion check for every track.
     */
    public final int getIdealIndex(long nowMs) {
        long effectiveBitrate;
        // The estimate is read while holding the meter's monitor.
        synchronized (bandwidthMeter) {
            effectiveBitrate = bandwidthMeter.bitrateEstimate;
        }
        // E.g. an estimate of 2,000,000 bps at speed 2.0 becomes 2,000,000 × 0.7 / 2 = 700,000.
        effectiveBitrate = (long) (effectiveBitrate * bandwidthFraction);
        effectiveBitrate = (long) (effectiveBitrate / playbackSpeed);

        // Finds the first checkpoint whose total reaches the value, clamped to the last one, and
        // interpolates linearly between it and its predecessor; e.g. between (1000, 300) and
        // (3000, 900), 2000 maps to 300 + 0.5 × 600 = 600. At least two checkpoints are needed.
        if (!bitrateEstimates.isEmpty()) {
            int index = 1;
            while (index < bitrateEstimates.size() - 1 && ((BandwidthCheckpoint) bitrateEstimates.get(index)).totalBandwidth < effectiveBitrate) {
                index++;
            }
            BandwidthCheckpoint previous = (BandwidthCheckpoint) bitrateEstimates.get(index - 1);
            BandwidthCheckpoint next = (BandwidthCheckpoint) bitrateEstimates.get(index);
            float fractionBetween = (float) (effectiveBitrate - previous.totalBandwidth) / (next.totalBandwidth - previous.totalBandwidth);
            effectiveBitrate = previous.allocatedBandwidth + (long) (fractionBetween * (next.allocatedBandwidth - previous.allocatedBandwidth));
        }

        // Falls back to the last non-excluded track checked, or 0 when every track is excluded.
        int lowestBitrateNonBlacklistedIndex = 0;
        for (int i = 0; i < length; i++) {
            if (nowMs != Long.MIN_VALUE && isExcluded(i, nowMs)) {
                continue;
            }
            androidx.media3.common.Format format = formats[i];
            if (format.bitrate <= effectiveBitrate) {
                return i;
            } else {
                lowestBitrateNonBlacklistedIndex = i;
            }
        }
        return lowestBitrateNonBlacklistedIndex;
    }
}
