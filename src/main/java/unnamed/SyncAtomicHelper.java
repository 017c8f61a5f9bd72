/*
 * Provides AtomicStateHelper's update hooks with monitor locks instead of hardware
 * compare-and-swap. Each compare-and-set tests a field by reference identity and replaces it while
 * holding the lock of the object passed in. Each get-and-clear swaps in a shared TOMBSTONE node.
 * The two setters are plain writes with no locking.
 */
package unnamed;

public final class SyncAtomicHelper extends AtomicStateHelper {
  @Override
  public void setWaiterNext(WaiterNode waiter, WaiterNode next) {
    waiter.next = next;
  }
  
  @Override
  public void setWaiterThread(WaiterNode waiter, Thread thread) {
    waiter.thread = thread;
  }
  
  @Override
  public boolean casWaiters(ValueFuture future, WaiterNode expected, WaiterNode update) {
    // The check and the write happen under one monitor, so two callers using this helper on the
    // same future with the same expected value cannot both succeed.
    synchronized (future) {
      if (future.waiters != expected) {
        return false;
      }
      future.waiters = update;
    }
    return true;
  }
  
  @Override
  public boolean casListeners(TaskState state, ListenerNode expected, ListenerNode update) {
    synchronized (state) {
      if (state.listeners != expected) {
        return false;
      }
      state.listeners = update;
    }
    return true;
  }
  
  @Override
  public WaiterNode getAndClearWaiters(TaskState state) {
    WaiterNode tombstone = WaiterNode.TOMBSTONE;
    WaiterNode previous;
    synchronized (state) {
      previous = state.waiters;
      // The tombstone is never replaced here, so a repeated call returns TOMBSTONE itself rather
      // than an earlier list.
      if (previous != tombstone) {
        state.waiters = tombstone;
      }
    }
    return previous;
  }
  
  @Override
  public ListenerNode getAndClearListeners(TaskState state) {
    ListenerNode tombstone = ListenerNode.TOMBSTONE;
    ListenerNode previous;
    synchronized (state) {
      previous = state.listeners;
      if (previous != tombstone) {
        state.listeners = tombstone;
      }
    }
    return previous;
  }
  
  @Override
  public boolean casValue(ValueFuture future, Object expected, Object update) {
    synchronized (future) {
      if (future.value != expected) {
        return false;
      }
      future.value = update;
    }
    return true;
  }
}
