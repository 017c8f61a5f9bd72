/*
 * Performs compare-and-set on a Holder's listeners, value and waiters fields by synchronizing on
 * the holder itself. Each areContentsEqual overload stores update only when the field still holds
 * the exact expected reference, so among callers locking the same holder only one can win a given
 * swap. swapItems and attachThread are plain, unlocked writes to a waiter node's links.
 */
package unnamed;

public final class AtomicFieldUpdater extends MediaUtils {
    @Override
    public final boolean areContentsEqual(Holder holder, State expected, State update) {
        synchronized(holder) {
            // This is a reference check, so an equal but distinct object does not count as the
            // expected value.
            if(holder.listeners != expected) {
                return false;
            }

            holder.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean areContentsEqual(Holder holder, Object expected, Object update) {
        synchronized(holder) {
            if(holder.value != expected) {
                return false;
            }

            holder.value = update;
            return true;
        }
    }

    @Override
    public final boolean areContentsEqual(Holder holder, WaiterNode2 expected, WaiterNode2 update) {
        synchronized(holder) {
            if(holder.waiters != expected) {
                return false;
            }

            holder.waiters = update;
            return true;
        }
    }

    @Override
    public final void swapItems(WaiterNode2 waiter, WaiterNode2 next) {
        waiter.next = next;
    }

    @Override
    public final void attachThread(WaiterNode2 waiter, Thread thread) {
        waiter.thread = thread;
    }
}
