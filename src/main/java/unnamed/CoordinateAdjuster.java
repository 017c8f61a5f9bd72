/*
 * Wraps another AdjustTarget and rewrites the ranges before forwarding. The first range is
 * replaced by the range resolved against the adjuster's start and extent, and the second by the
 * adjuster's current range.
 */
package unnamed;

public final class CoordinateAdjuster implements AdjustTarget {
    public final AdjustTarget delegate;
    public final Adjuster adjuster;

    public CoordinateAdjuster(AdjustTarget delegate, Adjuster adjuster) {
        this.delegate = delegate;
        this.adjuster = adjuster;
    }

    @Override
    public final void applyAdjusted(Range first, Range second, boolean flag) {
        Adjuster adjuster = this.adjuster;
        ResolvedRange resolved = ContentRanges.resolveSelection(first, adjuster.start, adjuster.extent());
        // If resolution yields null, the first range passes through unchanged.
        Range start = resolved != null ? resolved.range : first;
        // The incoming second range is ignored.
        Range end = adjuster.currentRange();
        this.delegate.applyAdjusted(start, end, flag);
    }
}
