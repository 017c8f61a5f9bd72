/*
 * Holds a scroll position as two snapshot-backed ints, an item index and an offset, plus an
 * IndexRangeTracker seeded with the starting index. The third constructor argument picks the
 * tracker parameters: 1 gives 30 and 100, and any other value gives 90 and 200. updateValues
 * checks that the index is non-negative, stores it, tells the tracker, then stores the offset; the
 * getters read the states directly.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;

public final class ScrollMeasureState {
    public boolean measured;
    public Object lastItemKey;
    public final int variant;
    public final MutableIntState indexState;
    public final MutableIntState offsetState;
    public final IndexRangeTracker smoothScroller;

    /**
     * i is the initial index, i2 the initial offset and i3 the variant.
     */
    public ScrollMeasureState(int i, int i2, int i3) {
        this.variant = i3;
        switch (i3) {
            case 1:
                this.indexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i);
                this.offsetState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i2);
                this.smoothScroller = new IndexRangeTracker(i, 30, 100);
                return;
            default:
                this.indexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i);
                this.offsetState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(i2);
                this.smoothScroller = new IndexRangeTracker(i, 90, 200);
                return;
        }
    }

    /**
     * Both switch arms return the same state, so the variant does not affect the result.
     */
    public final int getIndex() {
        switch (this.variant) {
            case 0:
                return this.indexState.getIntValue();
            default:
                return this.indexState.getIntValue();
        }
    }

    public final int getScrollOffset() {
        switch (this.variant) {
            case 0:
                return this.offsetState.getIntValue();
            default:
                return this.offsetState.getIntValue();
        }
    }

    public final void updateValues(int index, int scrollOffset) {
        IndexRangeTracker smoothScroller = this.smoothScroller;
        MutableIntState indexState = this.indexState;
        MutableIntState offsetState = this.offsetState;
        switch (this.variant) {
            case 0:
                // Variant 0 reports a fixed message, while other variants include the rejected
                // index; for example, -1 gives "Index should be non-negative (-1)".
                if (!((float) index >= 0.0f)) {
                    ArgumentChecks.fail("Index should be non-negative");
                }
                // The index state is written before the tracker update and the offset last, so the
                // tracker always sees the index that was just stored.
                indexState.setIntValue(index);
                smoothScroller.update(index);
                offsetState.setIntValue(scrollOffset);
                return;
            default:
                float actualLastScrolledForward = (float) index;
                if (!(actualLastScrolledForward >= 0.0f)) {
                    ArgumentChecks.fail("Index should be non-negative (" + index + ')');
                }
                indexState.setIntValue(index);
                smoothScroller.update(index);
                offsetState.setIntValue(scrollOffset);
                return;
        }
    }
}
