/*
 * Adapts ParticipantState to ScrollSemantics. It estimates positions as 500 units per item index
 * plus the scroll offset, and reads viewport and offset sizes from the state's layout info.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScrollStateAdapter implements ScrollSemantics {
    public final ParticipantState state;
    public final boolean vertical;
    public final LazyValue orientation$delegate;

    public ScrollStateAdapter(ParticipantState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
        // The span count is computed lazily from the state.
        this.orientation$delegate = LazyFactory.create(new StateValueFunction(state, 0));
    }

    @Override
    public GridSpan2 getGridSpan() {
        // Vertical gives (count, 1), and horizontal gives (1, count).
        if (this.vertical) {
            return new GridSpan2(((Number) this.orientation$delegate.getValue()).intValue(), 1);
        }
        return new GridSpan2(1, ((Number) this.orientation$delegate.getValue()).intValue());
    }

    @Override
    public int getAxisSize() {
        // The viewport size packs width in the high 32 bits and height in the low 32 bits.
        return (int)(this.state.getLayoutInfo().orientation == Axis.Vertical ? this.state.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL : this.state.getLayoutInfo().getViewportSize() >> 32);
    }

    /**
     * Example: index 3 with offset 20 gives 1520.
     */
    @Override
    public float getScrollPosition() {
        return (float)(500 * this.state.scrollPosition.getIndex() + this.state.scrollPosition.getOffset());
    }

    @Override
    public float getCurrentPosition() {
        int index = this.state.scrollPosition.getIndex();
        int offset = this.state.scrollPosition.getOffset();
        // Adds 100 units while the state can still scroll forward, so index 3 with offset 20
        // returns 1620 instead of 1520.
        if (this.state.canScrollForward()) {
            return index * 500 + offset + 100.0F;
        }
        return index * 500 + offset;
    }

    @Override
    public int getMaxScroll() {
        // Difference between the layout's end offset and start offset.
        return -this.state.getLayoutInfo().startOffset + this.state.getLayoutInfo().endOffset;
    }

    @Override
    public Object awaitScroll(int index, ReloadCoroutine continuation) {
        Object result = ParticipantState.scrollToItem(this.state, index, continuation);
        // Passes the suspension marker through unchanged; otherwise completion is reported with
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
