package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread-safe bit flag state using a single int.
 * Flags can only be set, never cleared.
 */
public abstract class BitFlagState implements StateMerger {
    /**
     * All flags share one int, so each flag is a distinct bit and at most 32 flags fit.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public final boolean hasFlag(int flag) {
        return (state.get() & flag) != 0;
    }

    /**
     * Retries the compare-and-set until the bit is set; returns at once if another thread already
     * set it.
     */
    public final void setFlag(int flag) {
        int old;
        do {
            old = state.get();
            if ((old & flag) != 0) {
                return;
            }
        } while (!state.compareAndSet(old, old | flag));
    }

    @Override
    public StateRecordBase combine(StateRecordBase previousState, StateRecordBase currentState, StateRecordBase applied) {
        // Gives no merged record for concurrent snapshot changes.
        return null;
    }
}
