/*
 * Forwards the index-cleared and index-set callbacks from the window layout base to static
 * ChangeTracker operations on the tracker given at construction.
 */
package unnamed;

public class IndexedCallback extends WindowLayoutCallback {
    public final ChangeTracker owner;

    public IndexedCallback(ChangeTracker tracker) {
        owner = tracker;
        super(6, tracker);
    }

    @Override
    public final void onIndexCleared(int index) {
        ChangeTracker.clearIndex(owner, index);
    }

    @Override
    public final void onIndexSet(int index) {
        ChangeTracker.setIndex(owner, index);
    }
}
