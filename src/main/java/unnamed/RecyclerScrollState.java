/*
 * Mutable holder pairing a RecyclerView with its scroll position, offset, pending-scroll flag and
 * item count.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {

    public RecyclerView recyclerView;
    public int scrollPosition;
    public int scrollOffset;
    public boolean pendingScroll;
    public int itemCount;
}
