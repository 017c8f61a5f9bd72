/*
 * Playback clock that reports a position as accumulatedMs plus the wall time elapsed since start,
 * scaled by the current speed. setPlaybackParameters folds the elapsed time into accumulatedMs
 * before switching, so time played before a speed change keeps its old rate.
 */
package unnamed;

import android.os.SystemClock;

public final class StopwatchClock implements CallEndedEventSource {

	public final Clock clock;
	public boolean started;
	public long accumulatedMs;
	public long startRealtimeMs;
	public PlaybackParameters playbackParameters;

	public StopwatchClock(Clock clock) {
		this.clock = clock;
		this.playbackParameters = PlaybackParameters.DEFAULT;
	}

	public void start() {
		// Calling start again while already started keeps the first start time.
		if (!started) {
			startRealtimeMs = SystemClock.elapsedRealtime();
			started = true;
		}
	}

	public void resetPosition(long positionUs) {
		this.accumulatedMs = positionUs;
		if (started) {
			startRealtimeMs = SystemClock.elapsedRealtime();
		}
	}

	@Override
	public long getPositionUs() {
		long positionUs = accumulatedMs;
		if (started) {
			long timeSinceStartMs = SystemClock.elapsedRealtime() - startRealtimeMs;
			// At speed 1 the elapsed milliseconds go through Util.msToUs; otherwise they are
			// multiplied by scaledUsPerMs. For example, with a scaledUsPerMs of 1500, 200 ms of
			// wall time adds 300000.
			positionUs += playbackParameters.speed == 1.0f
					? Util.msToUs(timeSinceStartMs)
					: timeSinceStartMs * playbackParameters.scaledUsPerMs;
		}
		return positionUs;
	}

	@Override
	public void setPlaybackParameters(PlaybackParameters playbackParameters) {
		if (started) {
			resetPosition(getPositionUs());
		}
		this.playbackParameters = playbackParameters;
	}

	@Override
	public PlaybackParameters getPlaybackParameters() {
		return playbackParameters;
	}

	@Override
	public boolean hasSkippedSilence() {
		return false;
	}
}
