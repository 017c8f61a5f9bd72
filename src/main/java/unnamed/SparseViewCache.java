/*
 * Holds a fixed pixel width and height and five SparseArrays keyed by int, each created empty by
 * the constructor. The listener and host fields start null and any caller can assign them.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseViewCache {
    public final int widthPx;

    public final int heightPx;

    public final SparseArray listeners;

    public final SparseArray pendingItems;

    public final SparseArray mappings;
    public final SparseArray states;
    public final SparseArray tags;
    public ViewCacheListener listener;
    public ViewCacheHost host;

    public SparseViewCache(int widthPx, int heightPx) {
        super();
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.listeners = new SparseArray();
        this.pendingItems = new SparseArray();
        this.mappings = new SparseArray();
        this.states = new SparseArray();
        this.tags = new SparseArray();
    }

}
