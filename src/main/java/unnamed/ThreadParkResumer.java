/*
 * A coroutine awaited by a parked thread: when the completion state arrives, it unparks that
 * thread unless the completion runs on that thread itself.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class ThreadParkResumer extends AbstractCoroutine {
   public final Thread waiter;
   public final AbstractTaskLoop completion;

   public ThreadParkResumer(CoroutineContext context, Thread waiter, AbstractTaskLoop completion) {
      super(context, true, true);
      this.waiter = waiter;
      this.completion = completion;
   }

   @Override
   public final void wakeWaiter(Object state) {
      Thread current = Thread.currentThread();
      Thread waiter = this.waiter;
      // The waiter is not parked while it is running this code itself, so it is unparked only from
      // another thread.
      if (!Objects3.areEqual(current, waiter)) {
         LockSupport.unpark(waiter);
      }

   }
}
