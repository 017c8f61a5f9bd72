package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.LoadingInfo;

/**
 * Wraps another media period so that what it reports stays within the window from startUs to
 * endUs, where an endUs of Long.MIN_VALUE means no upper bound. Positions from track selection,
 * seeking and discontinuity reads are clamped into that window, and buffered and next-load
 * positions at or past endUs read as Long.MIN_VALUE. Child sample streams are wrapped in
 * ClippedSampleStream instances tied to this period. prepare must run first, since callbacks from
 * the wrapped period go to the callback it stores.
 */
public final class ClippingMediaPeriod implements MediaPeriodApi, EventHandler4 {
    public EventHandler4 callback;
    /**
     * Once set, progress callbacks from the wrapped period are dropped and discardBuffer throws
     * it.
     */
    public IllegalClippingException clippingError;
    public final MediaPeriodApi mediaPeriod;
    /**
     * Start position still to be reported, or the sentinel that isPendingStart treats as none.
     */
    public long pendingStartUs;
    /**
     * Last position getBufferedPosition returned, so an unchanged clamped value is not reported
     * twice.
     */
    public long lastReturnedPositionUs;
    public ClippedSampleStream[] sampleStreams;
    public long startUs;
    public long endUs;

    public ClippingMediaPeriod(MediaPeriodApi mediaPeriodApi, boolean enableInitialDiscontinuity, long startUs, long endUs, int flags) {
        this.mediaPeriod = mediaPeriodApi;
        this.sampleStreams = new ClippedSampleStream[0];
        this.pendingStartUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.lastReturnedPositionUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void onPrepared(MediaTimeline mediaTimeline) {
        MediaPeriodApi mediaPeriodApi = (MediaPeriodApi) mediaTimeline;
        EventHandler4 eventHandler4 = this.callback;
        // Throws NullPointerException if prepare has not stored a callback yet.
        eventHandler4.getClass();
        eventHandler4.onPrepared(this);
    }

    @Override
    public final void handle(MediaPeriodApi mediaPeriodApi) {
        if (this.clippingError != null) {
            return;
        }
        EventHandler4 eventHandler4 = this.callback;
        eventHandler4.getClass();
        eventHandler4.handle(this);
    }

    public final boolean isPendingStart() {
        return this.pendingStartUs != -9223372036854775807L;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Each incoming non-null stream must be a ClippedSampleStream, since it is cast and
        // unwrapped to its child stream for the wrapped period.
        this.sampleStreams = new ClippedSampleStream[streams.length];
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ClippedSampleStream[] clippedSampleStreamArr = this.sampleStreams;
            ClippedSampleStream clippedSampleStream = (ClippedSampleStream) streams[i];
            clippedSampleStreamArr[i] = clippedSampleStream;
            childStreams[i] = clippedSampleStream != null ? clippedSampleStream.stream : null;
        }
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
        long endUs = this.endUs;
        // The result never falls below the requested position and, with a bound set, never exceeds
        // endUs; for positionUs 2,000,000, a child result of 1,500,000 and endUs 1,800,000 it
        // gives 1,800,000.
        long max = Math.max(selectTracks, positionUs);
        if (endUs != Long.MIN_VALUE) {
            max = Math.min(max, endUs);
        }
        long pendingStartUs = -9223372036854775807L;
        if (isPendingStart()) {
            // The pending start is kept when the period starts before the requested position
            // or when any selected format is not supported.
            boolean keepDiscontinuity = selectTracks < positionUs;
            // A child result of exactly 0 that is not before the requested position clears the
            // pending start without checking formats.
            if (!keepDiscontinuity && selectTracks != 0L) {
                for (TrackSelection trackSelection : selections) {
                    if (trackSelection != null) {
                        androidx.media3.common.Format format = trackSelection.getSelectedFormat();
                        if (!FormatSupport.isSupported(format.o, format.k)) {
                            keepDiscontinuity = true;
                            break;
                        }
                    }
                }
            }
            if (keepDiscontinuity) {
                pendingStartUs = max;
            }
        }
        this.pendingStartUs = pendingStartUs;
        for (int i = 0; i < streams.length; i++) {
            SampleStream sampleStream = childStreams[i];
            ClippedSampleStream[] clippedSampleStreamArr2 = this.sampleStreams;
            if (sampleStream == null) {
                clippedSampleStreamArr2[i] = null;
            } else if (clippedSampleStreamArr2[i] == null || clippedSampleStreamArr2[i].stream != sampleStream) {
                clippedSampleStreamArr2[i] = new ClippedSampleStream(this, sampleStream);
            }
            streams[i] = this.sampleStreams[i];
        }
        return max;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // For endUs 10,000,000 a child position of 10,000,000 or more reads as Long.MIN_VALUE, as
        // does a child Long.MIN_VALUE.
        return (bufferedPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && bufferedPositionUs >= this.endUs)) ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final long seekTo(long positionUs, SeekParameters seekParameters) {
        long startUs = this.startUs;
        // Seeking exactly to startUs returns at once without asking the wrapped period.
        if (positionUs == startUs) {
            return startUs;
        }
        // Tolerances are limited so the adjusted seek cannot land before startUs or after endUs;
        // for startUs 1,000,000 and positionUs 3,000,000 the before-tolerance bound is 2,000,000.
        long toleranceBeforeUs = MediaUtil.constrainValue(seekParameters.toleranceBeforeUs, 0L, positionUs - this.startUs);
        long toleranceAfterUs = MediaUtil.constrainValue(seekParameters.toleranceAfterUs, 0L, this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - positionUs);
        // New SeekParameters are built only when a tolerance changed, so unchanged ones pass
        // through as given.
        if (toleranceBeforeUs != seekParameters.toleranceBeforeUs || toleranceAfterUs != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
        }
        return this.mediaPeriod.seekTo(positionUs, seekParameters);
    }

    @Override
    public final void discardBuffer() {
        try {
            if (this.clippingError != null) {
                // The stored clipping error surfaces here, rethrown unchecked through rethrow$.
                throw this.clippingError;
            }
            this.mediaPeriod.discardBuffer();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final long readDiscontinuity(long positionUs) {
        // Clears any pending start and lets every wrapper send end of stream again before the
        // wrapped period moves.
        this.pendingStartUs = -9223372036854775807L;
        for (ClippedSampleStream clippedSampleStream : this.sampleStreams) {
            if (clippedSampleStream != null) {
                clippedSampleStream.endOfStreamSent = false;
            }
        }
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity(positionUs);
        long startUs = this.startUs;
        long endUs = this.endUs;
        long max = Math.max(readDiscontinuity, startUs);
        // The wrapped period's result is clamped into the window, as in selectTracks.
        return endUs != Long.MIN_VALUE ? Math.min(max, endUs) : max;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final long getBufferedPosition() {
        // The pending start is consumed here: it is cleared and recorded, then this method runs
        // again on the wrapped period's value; if that yields nothing new, the pending start
        // itself is returned, for example 5,000,000 when the child reports nothing or a value that
        // clamps to 5,000,000.
        if (isPendingStart()) {
            long pendingStartUs = this.pendingStartUs;
            this.pendingStartUs = -9223372036854775807L;
            this.lastReturnedPositionUs = pendingStartUs;
            long bufferedPosition = getBufferedPosition();
            return bufferedPosition != -9223372036854775807L ? bufferedPosition : pendingStartUs;
        }
        long bufferedPosition2 = this.mediaPeriod.getBufferedPosition();
        if (bufferedPosition2 != -9223372036854775807L) {
            long startUs = this.startUs;
            long endUs = this.endUs;
            long max = Math.max(bufferedPosition2, startUs);
            if (endUs != Long.MIN_VALUE) {
                max = Math.min(max, endUs);
            }
            // A clamped value equal to the last one returned yields the sentinel, so each position
            // is reported once.
            if (max != this.lastReturnedPositionUs) {
                this.lastReturnedPositionUs = max;
                return max;
            }
        }
        return -9223372036854775807L;
    }

    @Override
    public final void prepare(EventHandler4 callback, long positionUs) {
        // The callback is stored before preparing the child because the child reports back through
        // this period's onPrepared and handle.
        this.callback = callback;
        this.mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public final TrackGroups getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        return (nextLoadPositionUs == Long.MIN_VALUE || (this.endUs != Long.MIN_VALUE && nextLoadPositionUs >= this.endUs)) ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public final void reevaluateBuffer2(long positionUs) {
        this.mediaPeriod.reevaluateBuffer2(positionUs);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
