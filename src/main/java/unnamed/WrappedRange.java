/*
 * RangeBase that wraps an optional delegate range and narrows its start and end with extra bound
 * functions. Its bounds are computed once by merging the requested start and end with the
 * delegate's bounds, or the default range's, and most queries and settings are forwarded to the
 * delegate, falling back to RangeUtils.defaultRange when there is none. Narrowing and seeking
 * either push the merged start into the delegate or, when clampStart is off, keep it in a new
 * wrapper or wrapped seek result. Several mutating operations are rejected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappedRange extends RangeBase {
    public final RangeBase delegate;
    public Function1 startBound;
    public Function1 endBound;
    public final boolean clampStart;
    public final boolean propagateClose;
    public final long creationTime;

    /**
     * The bounds are resolved in static helpers because they are passed to the super constructor
     * before any field of this object can be set.
     */
    public WrappedRange(RangeBase rangeBase, Function1 start, Function1 end, boolean clampStart, boolean propagateClose) {
        super(0L, RangeKind.NONE, resolveStart(rangeBase, start, clampStart), resolveEnd(rangeBase, end));
        this.delegate = rangeBase;
        this.clampStart = clampStart;
        this.propagateClose = propagateClose;
        // startBound and endBound take the inherited baseStart and baseEnd; the getters and later
        // narrowing and seeking work from these.
        this.startBound = baseStart;
        this.endBound = baseEnd;
        this.creationTime = Clock.now();
    }

    private static Function1 resolveStart(RangeBase rangeBase, Function1 start, boolean clampStart) {
        RoomMapper defaults = RangeUtils.mapper;
        Function1 delegateStart;
        // The start comes from the delegate's getStart, or from the default range when there is no
        // delegate or it has no start; clampStart is passed on to the merge.
        if (rangeBase == null || (delegateStart = rangeBase.getStart()) == null) {
            delegateStart = RangeUtils.defaultRange.baseStart;
        }
        return RangeUtils.mergeStart(start, delegateStart, clampStart);
    }

    private static Function1 resolveEnd(RangeBase rangeBase, Function1 end) {
        Function1 endBound;
        // The end side reads getEndBound and merges without a clamp flag.
        Function1 endBound2 = (rangeBase == null || (endBound = rangeBase.getEndBound()) == null) ? RangeUtils.defaultRange.baseEnd : endBound;
        return RangeUtils.mergeEnd(end, endBound2);
    }

    public final RangeBase getDelegate() {
        RangeBase rangeBase = this.delegate;
        // Falls back to RangeUtils.defaultRange so forwarded calls never see a null delegate.
        return rangeBase == null ? RangeUtils.defaultRange : rangeBase;
    }

    @Override // unnamed.RangeBase
    public final void attach(Filter filter) {
        // Never returns normally: Unsupported.fail is called, and throw null raises a
        // NullPointerException if it comes back; the other rejected operations below work the same
        // way.
        Unsupported.fail();
        throw null;
    }

    @Override // unnamed.RangeBase
    public final void close() {
        // The wrapper is always marked closed, but the delegate is closed only when propagateClose
        // is set and a delegate exists; the default range is never closed from here.
        this.closed = true;
        if (this.propagateClose) {
            RangeBase rangeBase = this.delegate;
            if (rangeBase != null) {
                rangeBase.close();
            }
        }
    }

    @Override // unnamed.RangeBase
    public final void flush() {
        getDelegate().flush();
    }

    @Override // unnamed.RangeBase
    public final RangeBase narrowBounds(Function1 start, Function1 end) {
        // The request is merged with this wrapper's bounds, the start always with clamping.
        Function1 i = RangeUtils.mergeStart(start, this.startBound, true);
        Function1 j = RangeUtils.mergeEnd(end, this.endBound);
        // With clampStart off, the delegate is narrowed by the end only and the merged start is
        // kept in a new wrapper that closes the narrowed range with itself; with it on, both
        // merged bounds go straight to the delegate and no wrapper is added.
        return !this.clampStart ? new WrappedRange(getDelegate().narrowBounds(null, j), i, j, false, true) : getDelegate().narrowBounds(i, j);
    }

    @Override // unnamed.RangeBase
    public final void applyConfig(SeekConfig seekConfig) {
        getDelegate().applyConfig(seekConfig);
    }

    @Override // unnamed.RangeBase
    public final Filter getBuffer() {
        return getDelegate().getBuffer();
    }

    @Override // unnamed.RangeBase
    public final int getDepth() {
        return getDelegate().getDepth();
    }

    @Override // unnamed.RangeBase
    public final Function1 getEndBound() {
        return this.endBound;
    }

    @Override // unnamed.RangeBase
    public final long getLength() {
        return getDelegate().getLength();
    }

    @Override // unnamed.RangeBase
    public final Function1 getStartBound() {
        return this.startBound;
    }

    @Override // unnamed.RangeBase
    public final Function1 getStart() {
        return this.startBound;
    }

    @Override // unnamed.RangeBase
    public final Timing getTiming() {
        return getDelegate().getTiming();
    }

    @Override // unnamed.RangeBase
    public final RangeKind getType() {
        return getDelegate().getType();
    }

    @Override // unnamed.RangeBase
    public final boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    @Override // unnamed.RangeBase
    public final void unsupportedK() {
        Unsupported.fail();
        throw null;
    }

    @Override // unnamed.RangeBase
    public final void unsupportedL() {
        Unsupported.fail();
        throw null;
    }

    @Override // unnamed.RangeBase
    public final void setDepth(int depth) {
        getDelegate().setDepth(depth);
    }

    @Override // unnamed.RangeBase
    public final void setType(RangeKind kind) {
        Unsupported.fail();
        throw null;
    }

    @Override // unnamed.RangeBase
    public final SeekResult seekOffset(Function1 start) {
        Function1 i = RangeUtils.mergeStart(start, this.startBound, true);
        // Same split as narrowBounds: without clampStart the delegate seeks from its own start and
        // RangeUtils.wrapSeek applies the merged start to the result; with it, the merged start is
        // passed down.
        return !this.clampStart ? RangeUtils.wrapSeek(getDelegate().seekOffset(null), i, true) : getDelegate().seekOffset(i);
    }

    @Override // unnamed.RangeBase
    public final void setLength(long length) {
        Unsupported.fail();
        throw null;
    }
}
