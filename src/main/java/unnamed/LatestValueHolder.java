/*
 * Keeps the most recent snapshot and broadcasts each non-null one through a shared flow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LatestValueHolder {
    /**
     * When the buffer is full, the flow drops the oldest buffered event instead of rejecting the
     * new one.
     */
    public final MutableSharedFlow events = SourceUtils.createSharedFlow(0, 2, BufferOverflow.DROP_OLDEST);
    public Snapshot latest;

    public final void setLatest(Snapshot snapshot) {
        this.latest = snapshot;
        // null still replaces the stored snapshot but is never emitted, so collectors see only
        // non-null snapshots.
        if (snapshot != null) {
            this.events.tryEmit(snapshot);
        }
    }
}
