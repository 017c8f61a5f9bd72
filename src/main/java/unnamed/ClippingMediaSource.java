/*
 * Wraps a child source so that playback is limited to a span starting at the child's default
 * position and lasting durationUs, or with no end when durationUs is Long.MIN_VALUE. bind and
 * releasePeriod feed the child timeline into refreshClippedTimeline, which sets the bounds, copies
 * them into open ClippedMediaPeriods and publishes a ClippedTimeline. createPeriod wraps each
 * child period with the bounds current at that moment and tracks it in childPeriods. A failure
 * while building the timeline is stored and shared with open periods. It blocks further binds and
 * is rethrown from maybeThrowSourceInfoRefreshError until releaseSourceInternal clears it.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;

import java.util.ArrayList;

public final class ClippingMediaSource extends DelegatingNode {
    /**
     * Clip length in microseconds, measured from the default position; Long.MIN_VALUE leaves endUs
     * at Long.MIN_VALUE, meaning no end bound.
     */
    public final long durationUs;
    public final boolean enableInitialDiscontinuity;

    /**
     * Absolute bounds in the child's window time; they are copied into each new wrapper and, on a
     * recompute, into the open ones.
     */
    public long endUs;
    public long startUs;
    /**
     * Once set, bind ignores new timelines and maybeThrowSourceInfoRefreshError rethrows it;
     * releaseSourceInternal resets it to null.
     */
    public IllegalClippingException clippingError;
    public ClippedTimeline clippingPeriod;
    public final ArrayList<ClippedMediaPeriod> childPeriods;
    public final TimelineWindow window;

    public ClippingMediaSource(Listener builder) {
        super((SourceNode) builder.mediaSource);
        this.durationUs = builder.durationUs;
        this.enableInitialDiscontinuity = builder.enableInitialDiscontinuity;
        this.childPeriods = new ArrayList<>();
        this.window = new TimelineWindow();
    }

    @Override
    public final SourcePeriod createPeriod(PeriodId childMediaPeriodId, BufferAllocator allocator, long startPositionUs) {
        // The child period starts at the unclipped position given; only the wrapper carries the
        // clip bounds.
        SourcePeriod mediaPeriod = mediaSource.createPeriod(childMediaPeriodId, allocator, startPositionUs);
        ClippedMediaPeriod clippingPeriod = new ClippedMediaPeriod(mediaPeriod, this.enableInitialDiscontinuity, this.startUs, this.endUs, 0);
        this.childPeriods.add(clippingPeriod);
        return clippingPeriod;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            IllegalClippingException illegalClippingException = this.clippingError;
            if (illegalClippingException != null) {
                throw illegalClippingException;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable thrown) {
            // Both the stored clipping error and anything the superclass throws leave through
            // sneakyThrow. sneakyThrow throws itself, so its return value is never used.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void releasePeriod(SourcePeriod mediaPeriod) {
        ArrayList<ClippedMediaPeriod> childPeriods = this.childPeriods;
        StateChecks.checkState(childPeriods.remove(mediaPeriod));
        // The child source gets back its own inner period, not the wrapper that was handed out.
        mediaSource.releasePeriod(((ClippedMediaPeriod) mediaPeriod).mediaPeriod);
        // With no period left open, the bounds are recomputed from the last timeline, so a
        // default-position change that arrived while periods were open takes effect now.
        if (childPeriods.isEmpty()) {
            TimelineWrapper clippingPeriod = this.clippingPeriod;
            // getClass() serves as a null check on clippingPeriod before its timeline is read.
            clippingPeriod.getClass();
            refreshClippedTimeline(clippingPeriod.timeline);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        // Clearing both fields lets the next bind start a fresh computation instead of being
        // blocked by an old error.
        this.clippingError = null;
        this.clippingPeriod = null;
    }

    @Override
    public final void bind(SourceTimeline timeline) {
        if (this.clippingError != null) {
            return;
        }
        refreshClippedTimeline(timeline);
    }

    // Keeps the current clip bounds while periods are still open; otherwise recomputes them from the window.
    public final void refreshClippedTimeline(SourceTimeline timeline) {
        TimelineWindow timelineWindow = this.window;
        // Only window 0 is read, and its default position anchors the clip.
        timeline.getWindow(0, timelineWindow);
        long defaultPositionUs = timelineWindow.defaultPositionUs;
        ClippedTimeline clippingPeriod = this.clippingPeriod;
        long clipEndUs = this.durationUs;
        ArrayList<ClippedMediaPeriod> childPeriods = this.childPeriods;
        long resolvedEndUs = Long.MIN_VALUE;
        long clipStartUs = 0;
        // Example: a default position of 2,000,000 with durationUs 5,000,000 gives startUs
        // 2,000,000 and endUs 7,000,000. The timeline is built with offsets 0 and 5,000,000.
        if (clippingPeriod == null || childPeriods.isEmpty()) {
            this.startUs = defaultPositionUs;
            if (clipEndUs != Long.MIN_VALUE) {
                resolvedEndUs = defaultPositionUs + clipEndUs;
            }
            this.endUs = resolvedEndUs;
            int childPeriodCount = childPeriods.size();
            for (int i = 0; i < childPeriodCount; i++) {
                ClippedMediaPeriod mediaPeriod = (ClippedMediaPeriod) childPeriods.get(i);
                long startUs = this.startUs;
                long endUs = this.endUs;
                mediaPeriod.startUs = startUs;
                mediaPeriod.endUs = endUs;
            }
        } else {
            // The offsets are re-expressed against the new default position. For example, a stored
            // startUs of 2,000,000 with a new default of 1,500,000 gives an offset of 500,000.
            clipStartUs = this.startUs - defaultPositionUs;
            if (clipEndUs != Long.MIN_VALUE) {
                resolvedEndUs = this.endUs - defaultPositionUs;
            }
            // Without an end bound, resolvedEndUs keeps its initial Long.MIN_VALUE, so the
            // timeline gets Long.MIN_VALUE as its end.
            clipEndUs = resolvedEndUs;
        }
        ClippedTimeline clippingTimeline;
        try {
            clippingTimeline = new ClippedTimeline(timeline, clipStartUs, clipEndUs);
            this.clippingPeriod = clippingTimeline;
        } catch (IllegalClippingException e) {
            // Every open period receives the same error. The previous clipped timeline stays in
            // the field and nothing new is published.
            this.clippingError = e;
            for (int i = 0; i < childPeriods.size(); i++) {
                ((ClippedMediaPeriod) childPeriods.get(i)).clippingError = this.clippingError;
            }
            return;
        }
        refreshSourceInfo(clippingTimeline);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
