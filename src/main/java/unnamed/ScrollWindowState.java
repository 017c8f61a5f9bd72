/*
 * Tracks a current index and publishes, as snapshot state, the range around that index's page,
 * widened by prefetchDistance on each side with its start clamped at 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;


public final class ScrollWindowState implements TextLayoutProvider {
    public final int pageSize;
    public final int prefetchDistance;
    public final ObservableValue windowState;
    public int currentIndex;

    public ScrollWindowState(int i, int i2, int i3) {
        this.pageSize = i2;
        this.prefetchDistance = i3;
        // Rounds down to the page start: index 25, page 10 and prefetch 5 give start 20 and
        // Queries.until(15, 35). A pageSize of 0 throws here.
        int i4 = (i / i2) * i2;
        this.windowState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Queries.until(Math.max(i4 - i3, 0), i4 + i2 + i3), VariantPolicy.VARIANT_8);
        this.currentIndex = i;
    }

    public final void updateIndex(int i) {
        // An unchanged index writes no new state.
        if (i != this.currentIndex) {
            this.currentIndex = i;
            int i2 = (i / this.pageSize) * this.pageSize;
            int i3 = this.prefetchDistance;
            ((MutableState) this.windowState).setValue(Queries.until(Math.max(i2 - i3, 0), this.pageSize + i2 + i3));
        }
    }

    @Override
    public final Object getValue() {
        return (IndexRange) ((MutableState) this.windowState).getValue();
    }
}
