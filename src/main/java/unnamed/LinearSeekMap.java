/*
 * Seek map with fixed parameters: a duration, data start and end, first-frame time and per-frame
 * duration. It reports itself as ended and not ready, its position is the stored duration, and
 * each seek is answered with one computed point.
 */
package unnamed;

public final class LinearSeekMap implements SampleStream4 {
    public final TimestampConverter timeline;
    public final long durationUs;
    public final long dataStart;
    public final long dataEnd;
    public final long firstFrameUs;
    public final long frameDurationUs;

    public LinearSeekMap(TimestampConverter timestampConverter, long j, long j2, long j3, long j4, long j5) {
        this.timeline = timestampConverter;
        this.durationUs = j;
        this.dataStart = j2;
        this.dataEnd = j3;
        this.firstFrameUs = j4;
        this.frameDurationUs = j5;
    }

    @Override // unnamed.SampleStream4
    public final long getPositionUs() {
        return this.durationUs;
    }

    @Override // unnamed.SampleStream4
    public final boolean isEnded() {
        return true;
    }

    @Override // unnamed.SampleStream4
    public final boolean isReady() {
        return false;
    }

    @Override // unnamed.SampleStream4
    public final SeekPoints seek(long j) {
        // The requested time is first mapped through the timeline, then SeekCalculator.calculate
        // combines it with 0, the data bounds and the frame timing; the SeekPoint keeps the
        // original requested time, not the mapped one.
        SeekPoint seekPoint = new SeekPoint(j, SeekCalculator.calculate(this.timeline.toTargetTime(j), 0L, this.dataStart, this.dataEnd, this.firstFrameUs, this.frameDurationUs));
        // The same point fills both sides, so callers get no bracketing pair from this map.
        return new SeekPoints(seekPoint, seekPoint);
    }
}
