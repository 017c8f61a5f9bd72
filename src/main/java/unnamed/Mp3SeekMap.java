/*
 * Maps playback times to byte positions for one stream using a table of entries, each holding a
 * sample number and a position. The constructor derives the stream's header words and total
 * duration from the StreamHeader, and getSeekPoints finds the entries bracketing a time through
 * getSeekPoint.
 */
package unnamed;

import java.math.RoundingMode;

public final class Mp3SeekMap {
    public int lastEntryIndex;
    public int lastGlobalSample;
    public int totalEncodedBytes;
    public int pendingChunkSize;
    public int sampleCount;
    public final StreamHeader format;
    public final int headerWord;
    public final long durationUs;
    public final SampleOutput dataSource;
    public final int xingFrameSize;
    public long lastEncodedTime;
    public long[] entryPositions;
    public int[] entrySamples;
    public int entryCount;

    public Mp3SeekMap(int streamId, StreamHeader format, SampleOutput dataSource) {
        int length = format.length;
        this.format = format;
        int trackType = format.trackType();
        // Only track types 1 and 2 are accepted; any other type fails the check.
        Preconditions.checkArgument(trackType == 1 || trackType == 2);
        int chunkPrefix = trackType == 2 ? 1667497984 : 1651965952;
        int tens = streamId / 10;
        // Packs the stream number as two ASCII digits, ones in the high byte, which holds only for
        // streamId 0 to 99; streamId 3 gives (51 << 8) | 48 = 0x3330.
        int streamDigits = ((streamId % 10) + 48) << 8 | (tens + 48);
        this.headerWord = chunkPrefix | streamDigits;
        long scaled = format.scale * 1000000L;
        long rate = format.rate;
        String name = Padding.NAME;
        this.durationUs = Padding.scale(length, scaled, rate, RoundingMode.DOWN);
        this.dataSource = dataSource;
        this.xingFrameSize = trackType == 2 ? streamDigits | 0x62640000 : -1;
        this.lastEncodedTime = -1L;
        this.entryPositions = new long[512];
        this.entrySamples = new int[512];
        this.entryCount = length;
    }

    public final SeekPoint getSeekPoint(int i) {
        // Time is the per-unit duration times the entry's sample number; with durationUs
        // 10,000,000 and entryCount 250, sample 25 maps to 1,000,000 µs.
        return new SeekPoint((this.durationUs / this.entryCount) * this.entrySamples[i], this.entryPositions[i]);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        if (this.sampleCount == 0) {
            // With no samples indexed, both bounds are one point at time 0 positioned at
            // lastEncodedTime, which starts at -1.
            SeekPoint seekPoint = new SeekPoint(0L, this.lastEncodedTime);
            return new SeekPoints(seekPoint, seekPoint);
        } else {
            // Integer division truncates: 1,020,000 µs at 40,000 µs per unit targets entry 25.
            int target = (int) (timeUs / (this.durationUs / this.entryCount));
            int index = Padding.binarySearchFloor(this.entrySamples, target, true, true);
            if (this.entrySamples[index] == target) {
                SeekPoint exactPoint = getSeekPoint(index);
                return new SeekPoints(exactPoint, exactPoint);
            } else {
                SeekPoint previousPoint = getSeekPoint(index);
                int nextIndex = index + 1;
                return nextIndex < this.entryPositions.length ? new SeekPoints(previousPoint, getSeekPoint(nextIndex)) : new SeekPoints(previousPoint, previousPoint);
            }
        }
    }
}
