/*
 * Seekable, non-live seek table built from parallel arrays of times in microseconds and positions,
 * with a fixed start time, duration and bitrate; the fourth constructor argument is dropped.
 */
package unnamed;

public final class SeekMapTable implements ClockSource {
    public final long[] timesUs;
    public final long[] positions;
    public final long startTimeUs;
    public final long durationUs;
    public final int bitrate;

    /**
     * Both arrays must be sorted and of equal length, since each lookup indexes one with an index
     * found by binary search in the other.
     */
    public SeekMapTable(long[] timesUs, long[] positions, long startTimeUs,
                        long ignored, long durationUs, int bitrate) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
    }

    @Override
    public final long getTime() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long offset(long position) {
        // Maps a position to a time through the floor index found in positions.
        return this.timesUs[SearchUtil.binarySearchFloor(this.positions, position, true)];
    }

    @Override
    public final boolean isLive() {
        return false;
    }

    @Override
    public final SeekEntryPair getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = SearchUtil.binarySearchFloor(times, timeUs, true);
        SeekEntry point = new SeekEntry(times[index], this.positions[index]);
        // One point is returned when it is already at or past the target, or when it is the last
        // entry. Otherwise the next entry brackets the target: times {0, 1000, 2000} with timeUs
        // 1500 at index 1 give the pair 1000 and 2000.
        if (times[index] >= timeUs || index == times.length - 1) {
            return new SeekEntryPair(point, point);
        }
        int next = index + 1;
        return new SeekEntryPair(point, new SeekEntry(times[next], this.positions[next]));
    }

    @Override
    public final int getPrecision() {
        return this.bitrate;
    }

    @Override
    public final long getStartTimeUs() {
        return this.startTimeUs;
    }
}
