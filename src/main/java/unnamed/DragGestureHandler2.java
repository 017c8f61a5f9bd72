/*
 * Drives a Manager from playback-style callbacks, tracking the drag offset, the target's last root
 * position and movement still pending. start attaches the Manager to the target, seekTo feeds
 * deltas that are committed only when the Manager accepts a move, and pause or onCancel reset the
 * Manager and clear tracking; resume and stop do nothing. The time source is read on each call and
 * passed to DragUtils.isValid to decide whether the Manager is acted on.
 */
package unnamed;

public final class DragGestureHandler2 implements PlaybackController {

    public final ValueProvider timeSource;
    public final ValueProvider target;
    /**
     * Movement received by seekTo but not yet accepted; it keeps growing across calls until a
     * moveTo succeeds.
     */
    public long accumulatedDelta;
    public long dragOffset;
    public FlingSpec flingSpec;
    public long lastPosition;
    public final Manager scroller;

    public DragGestureHandler2(ValueProvider valueProvider, ValueProvider valueProvider2, Manager manager) {
        this.timeSource = valueProvider;
        this.target = valueProvider2;
        this.scroller = manager;
        // dragOffset and lastPosition start at this sentinel and return to it after pause or
        // onCancel.
        long j = 9205357640488583168L;
        this.dragOffset = j;
        this.lastPosition = j;
        this.accumulatedDelta = 0L;
        this.flingSpec = EmptySlot.CODE_ZERO;
    }

    @Override
    public final void start(long j, FlingSpec flingSpec) {
        this.flingSpec = flingSpec;
        LayoutCoordinatesLike layoutCoordinatesLike = (LayoutCoordinatesLike) this.target.get();
        Manager manager = this.scroller;
        // With no target the attach step is skipped but the validity check below still runs; a
        // detached target returns before it, leaving only flingSpec updated.
        if (layoutCoordinatesLike != null) {
            if (!layoutCoordinatesLike.isAttached()) {
                return;
            }
            manager.attach(layoutCoordinatesLike, j, this.flingSpec, true);
            this.dragOffset = j;
            this.lastPosition = layoutCoordinatesLike.localToRoot(0L);
        }
        if (DragUtils.isValid(manager, ((Number) this.timeSource.get()).longValue())) {
            this.accumulatedDelta = 0L;
        }
    }

    @Override
    public final void pause() {
        long longValue = ((Number) this.timeSource.get()).longValue();
        Manager manager = this.scroller;
        if (DragUtils.isValid(manager, longValue)) {
            manager.reset();
        }
        long j = 9205357640488583168L;
        this.dragOffset = j;
        this.lastPosition = j;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void seekTo(long j) {
        LayoutCoordinatesLike layoutCoordinatesLike = (LayoutCoordinatesLike) this.target.get();
        if (layoutCoordinatesLike == null || !layoutCoordinatesLike.isAttached()) {
            return;
        }
        long longValue = ((Number) this.timeSource.get()).longValue();
        Manager manager = this.scroller;
        if (DragUtils.isValid(manager, longValue)) {
            this.accumulatedDelta = SelectorOffset.add(this.accumulatedDelta, j);
            // Shift of the target's origin in root coordinates since the last commit, subtracted
            // so the requested offset compensates for the target itself moving.
            long subtract = SelectorOffset.subtract(layoutCoordinatesLike.localToRoot(0L), this.lastPosition);
            long offset = SelectorOffset.subtract(SelectorOffset.add(this.dragOffset, this.accumulatedDelta), subtract);
            if (manager.moveTo(layoutCoordinatesLike, offset, this.dragOffset, this.flingSpec, true)) {
                this.dragOffset = offset;
                this.lastPosition = layoutCoordinatesLike.localToRoot(0L);
                this.accumulatedDelta = 0L;
            }
        }
    }

    @Override
    public final void onCancel() {
        long longValue = ((Number) this.timeSource.get()).longValue();
        Manager manager = this.scroller;
        if (DragUtils.isValid(manager, longValue)) {
            manager.reset();
        }
        long j = 9205357640488583168L;
        this.dragOffset = j;
        this.lastPosition = j;
    }
}
