/*
 * A reference-counted snapshot that allows reads only. It starts with one reference, acquire and
 * release adjust the count, and reaching zero calls closeAndRelease. dispose drops the creator's
 * reference once and then, while holding SnapshotSupport.lock, releases its pinned state. Any
 * write attempt throws, and nested snapshots reuse this snapshot's id and invalid set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final Function1 parent;
    public int refCount;

    public ReadOnlySnapshot(long j, InvalidIdSet invalidIdSet, Function1 suspendAction6) {
        super(j, invalidIdSet);
        this.parent = suspendAction6;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag makes repeated dispose calls do nothing, so each snapshot's count is
        // decremented by dispose at most once.
        if (!this.disposed) {
            release();
            this.disposed = true;
            synchronized (SnapshotSupport.lock) {
                releasePinnedLocked();
            }
        }
    }

    @Override
    public final Function1 getParent() {
        return this.parent;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getPreviousSnapshot() {
        return null;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void release() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            closeAndRelease();
        }
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void rejectWrite(StateMerger stateMerger) {
        RoomMapper roomMapper = SnapshotSupport.mapper;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final SnapshotBase takeNestedSnapshot(Function1 suspendAction6) {
        SnapshotSupport.checkOpen(this);
        // The nested snapshot keeps this snapshot as its parent and combines the caller's observer
        // with this snapshot's own.
        return new NestedReadOnlySnapshot(this.id, this.invalid, SnapshotSupport.mergeObservers(suspendAction6, this.parent, true), this);
    }
}
