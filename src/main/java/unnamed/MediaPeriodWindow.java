package unnamed;

import java.util.List;

/**
 * Holds a time window as a start, a duration and a derived end, all in microseconds, together with
 * a copy of the given entries.
 */
public final class MediaPeriodWindow {
	public final ColumnFactory entries;
	public final long startUs;
	public final long durationUs;
	public final long endUs;

	public MediaPeriodWindow(long startTimeUs, long durationUs, List entries) {
		this.entries = ColumnFactory.copyOf(entries);
		this.startUs = startTimeUs;
		this.durationUs = durationUs;
		// If either input equals the sentinel -9223372036854775807, the end is that same sentinel
		// instead of a sum. Otherwise, for example, start 1000000 plus duration 500000 gives an
		// end of 1500000.
		this.endUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : (startTimeUs + durationUs);
	}
}
