/*
 * Firebase Provider whose get forwards to a volatile delegate, with the WAITING marker meaning the
 * real provider is not yet available. addWaiter calls the waiter immediately unless the delegate
 * is WAITING; in that case it chains the waiter onto waiters under the object's lock.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class SafeLazy2 implements Provider {
   public static final UninitializedMarker UNINITIALIZED = new UninitializedMarker();
   public static final WaitingMarker WAITING = new WaitingMarker(9);
   public Waiter waiters;
   public volatile Provider delegate;

   public SafeLazy2(UninitializedMarker waiters, Provider delegate) {
      this.waiters = waiters;
      this.delegate = delegate;
   }

   public final void addWaiter(Waiter waiter) {
      Provider current = this.delegate;
      WaitingMarker waiting = WAITING;
      if (current != waiting) {
         waiter.onAvailable(current);
         return;
      }

      Provider latest;
      Provider available;
      synchronized (this) {
         latest = this.delegate;
         // The delegate is re-checked under the lock because it may have changed after the first
         // unlocked read.
         if (latest != waiting) {
            available = latest;
         } else {
            // Queue the waiter until the real provider is set
            Waiter previous = this.waiters;
            // Each new node wraps the previous chain, so the newest waiter sits at the head.
            this.waiters = new WaiterNode(5, previous, waiter);
            available = null;
         }
      }

      // The waiter is called after the lock is released, so its callback never runs while holding
      // this object's monitor.
      if (available != null) {
         waiter.onAvailable(latest);
      }
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }
}
