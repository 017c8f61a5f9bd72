/*
 * Seek map over two parallel long series: seek finds the last entry in values at or below the
 * requested time and returns it paired with the same position in times, adding the next entry when
 * the match is not exact.
 */
package unnamed;

public final class TimeSeriesInterpolator implements SampleStream4 {
    public final LongSeries times;
    public final LongSeries values;
    public long durationUs;

    /**
     * The arrays must have equal length. Example: values {5, 9} with times {a, b} become values
     * {0, 5, 9} and times {0, a, b}.
     */
    public TimeSeriesInterpolator(long durationUs, long[] timeArray, long[] valueArray) {
        super();
        boolean sameLength = false;
        if(timeArray.length == valueArray.length) {
            sameLength = true;
        }
        Checks.checkArgument(sameLength);
        int length = valueArray.length;
        // a leading (0, 0) entry is added when the first value is positive
        this.times = length <= 0 || valueArray[0] <= 0L ? new LongSeries(length) : new LongSeries(length + 1);
        this.values = length <= 0 || valueArray[0] <= 0L ? new LongSeries(length) : new LongSeries(length + 1);
        if(length > 0 && valueArray[0] > 0L) {
            this.times.add(0L);
            this.values.add(0L);
        }
        this.times.addAll(timeArray);
        this.values.addAll(valueArray);
        this.durationUs = durationUs;
    }

    @Override
    public final boolean isEnded() {
        // Returns true as soon as at least one entry exists.
        return this.values.size > 0;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final SeekPositions seek(long timeUs) {
        LongSeries values = this.values;
        // With no entries both results are SeekPosition.START.
        if(values.size == 0) {
            SeekPosition start = SeekPosition.START;
            return new SeekPositions(start, start);
        }
        // With values {0, 5, 9}, timeUs 7 gives index 1 and returns entries 1 and 2; timeUs 5 or
        // 12 returns the matched entry twice.
        int index = SearchUtils.floorIndex(values, timeUs);
        long value = values.get(index);
        SeekPosition first = new SeekPosition(value, this.times.get(index));
        if(value != timeUs && index != values.size - 1) {
            long nextValue = values.get(index + 1);
            SeekPosition second = new SeekPosition(nextValue, this.times.get(index + 1));
            return new SeekPositions(first, second);
        }
        return new SeekPositions(first, first);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
