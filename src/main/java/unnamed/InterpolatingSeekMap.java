/*
 * Maps between playback time and paired values held in two parallel arrays, using linear
 * interpolation. positionsUs is read in milliseconds and converted with msToUs, and its last entry
 * gives the duration when none is supplied. timesUs holds the values paired with those times: seek
 * interpolates from a time to a value, and offset interpolates the other way.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatingSeekMap implements ClockSource {

    public final long[] timesUs;
    public final long[] positionsUs;
    public final long durationUs;

    /**
     * Starts from the floor index given by TimeUtils.binarySearchFloor and interpolates toward the
     * next key. For keys [0, 1000], values [0, 500] and j 250, the fraction is 0.25, giving (250,
     * 125). At the last key nothing is interpolated and the found key, not j, is returned with its
     * value. Equal neighbouring keys give a fraction of 0 instead of dividing by zero.
     */
    public static Pair interpolatePair(long j, long[] keys, long[] values) {
        int iBinarySearchFloor = TimeUtils.binarySearchFloor(keys, j, true);
        long j2 = keys[iBinarySearchFloor];
        long j3 = values[iBinarySearchFloor];
        int i = iBinarySearchFloor + 1;
        if (i == keys.length) {
            return Pair.create(j2, j3);
        }
        long j4 = keys[i];
        double d = j4 == j2 ? 0.0d : ((double) j - j2) / (j4 - j2);
        return Pair.create(Long.valueOf(j), ((long) (d * (values[i] - j3))) + j3);
    }

    @Override // unnamed.ClockSource
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.ClockSource
    public final boolean isSeekable() {
        return true;
    }

    @Override // unnamed.ClockSource
    public final long getTime() {
        return -1L;
    }

    @Override // unnamed.ClockSource
    public final boolean isLive() {
        return false;
    }

    @Override // unnamed.ClockSource
    public final SeekPoints seek(long j) {
        // The requested time is clamped to [0, durationUs] and converted to milliseconds to match
        // positionsUs. The same point is returned as both seek points.
        Pair pairInterpolatePair = interpolatePair(TimeUtils.usToMs(TimeUtils.clamp(j, 0L, this.durationUs)), this.positionsUs, this.timesUs);
        long jLongValue = TimeUtils.msToUs(((Long) pairInterpolatePair.first).longValue());
        long jLongValue2 = ((Long) pairInterpolatePair.second).longValue();
        SeekPoint seekPoint = new SeekPoint(jLongValue, jLongValue2);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override // unnamed.ClockSource
    public final long offset(long j) {
        return TimeUtils.msToUs(((Long) interpolatePair(j, this.timesUs, this.positionsUs).second).longValue());
    }

    @Override // unnamed.ClockSource
    public final int getPrecision() {
        return -2147483647;
    }

    public InterpolatingSeekMap(long durationUs, long[] timesUs, long[] positionsUs) {
        this.timesUs = timesUs;
        this.positionsUs = positionsUs;
        // A duration of -9223372036854775807 is treated as none given, and the duration is then
        // derived from the last positionsUs entry.
        this.durationUs = durationUs == -9223372036854775807L ? TimeUtils.msToUs(positionsUs[positionsUs.length - 1]) : durationUs;
    }
}
