/*
 * Calls onIdle once after each run of real scrolling: nonzero movement sets scrolling, and the
 * next change to state 0 clears it and notifies the helper.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollCallback {
    public final ScrollHelper listener;
    public boolean scrolling;

    public ScrollStateListener(ScrollHelper listener) {
        this.listener = listener;
        this.scrolling = false;
    }

    @Override // unnamed.ScrollCallback
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != 0 || !this.scrolling) {
            return;
        }
        this.scrolling = false;
        this.listener.onIdle();
    }

    @Override // unnamed.ScrollCallback
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView reports (0, 0) after a layout pass, so skipping it keeps layouts from
        // counting as scrolls.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolling = true;
    }
}
