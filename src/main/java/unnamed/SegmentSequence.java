/*
 * Presents a list of TrackFormat segments as a range indexed from 0 to size minus 1, and gives the
 * current segment's start and end shifted by baseOffset.
 */
package unnamed;

import java.util.List;

public final class SegmentSequence extends SegmentRange {

	public final long baseOffset;
	public final List segments;

	public SegmentSequence(long baseOffset, List segments) {
		super(0L, segments.size() - 1);
		this.baseOffset = baseOffset;
		this.segments = segments;
	}

	@Override
	public final long getStartPosition() {
		checkInBounds();
		// Example: baseOffset 1000 with startTimeUs 500 gives 1500; adding durationUs 200 gives an
		// end of 1700.
		return this.baseOffset + ((TrackFormat) this.segments.get((int) this.currentIndex)).startTimeUs;
	}

	@Override
	public final long getEndPosition() {
		checkInBounds();
		TrackFormat trackFormat = (TrackFormat) this.segments.get((int) this.currentIndex);
		return this.baseOffset + trackFormat.startTimeUs + trackFormat.durationUs;
	}
}
