/*
 * Reference-counts pins on an item. The first pin registers the item in the owner's pinnedItems,
 * pins whatever item pinnedState currently holds, and keeps it as pinnedParent. The release that
 * brings the count back to zero unregisters the item and releases that parent. Pins therefore
 * spread up a chain, and a parent gets one pin per pin cycle of its child.
 */
package unnamed;

public final class PinnableItem {

    public boolean disposed;

    public final Object key;

    public final PinOwner owner;

    public PinnableItem pinnedParent;

    public final ObservableState pinnedState;

    public int pinCount;

    public int index;

    public PinnableItem(Object key, PinOwner owner) {
        this.key = key;
        this.owner = owner;
        this.index = -1;
        this.pinnedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final PinnableItem pin() {
        // Pinning a disposed item is rejected, while release on a disposed item does nothing.
        if (this.disposed) {
            ArgumentChecks.fail("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinnedItems.add(this);
            PinnableItem pinned = (PinnableItem) this.pinnedState.getValue();
            if (pinned != null) {
                pinned.pin();
            } else {
                pinned = null;
            }
            this.pinnedParent = pinned;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            int count = this.pinCount;
            // Releasing more times than pinning is rejected before the count can drop below zero.
            if (count <= 0) {
                ArgumentChecks.fail("Release should only be called once");
            }
            int newCount = count - 1;
            this.pinCount = newCount;
            if (newCount == 0) {
                this.owner.pinnedItems.remove(this);
                PinnableItem parent = this.pinnedParent;
                if (parent != null) {
                    parent.release();
                }
                this.pinnedParent = null;
            }
        }
    }
}
