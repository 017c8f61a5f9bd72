/*
 * Implements the waiter, listener and value updates of a future by locking on the FutureState
 * itself. Each compare-and-set swaps a field only when it still holds the expected reference and
 * reports whether it did, while the waiter setters write link fields directly without locking.
 */
package unnamed;

public final class FutureAtomicHelper extends ViewText {
    @Override
    public final void setWaiterNext(ThreadLink waiter, ThreadLink next) {
        waiter.next = next;
    }

    @Override
    public final void setWaiterThread(ThreadLink waiter, Thread thread) {
        waiter.owner = thread;
    }

    @Override
    public final boolean casWaiters(FutureState future, ThreadLink chain, ThreadLink update) {
        // Compares by reference, not equals; on a mismatch nothing is written and false is
        // returned.
        synchronized (future) {
            if (future.waiters != chain) return false;
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean casListeners(FutureState future, Listeners chain, Listeners update) {
        synchronized (future) {
            if (future.listeners != chain) return false;
            future.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState future, Object chain, Object update) {
        synchronized (future) {
            if (future.value != chain) return false;
            future.value = update;
            return true;
        }
    }
}
