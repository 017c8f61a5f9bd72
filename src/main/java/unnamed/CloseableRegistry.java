/*
 * Registry guarded by a lock, with a closed flag that close sets once. register returns early once
 * closed or while the queue is empty. close sets the flag under the lock, then, outside the lock,
 * clears the queue when it has no entries.
 */
package unnamed;

import java.util.Iterator;

public final class CloseableRegistry implements AutoCloseable {
   public final Object lock = new Object();
   public final Queue callbacks = new Queue();
   public boolean closed;

   public final void register(CaptureFailureInfo callbackInterface) {
      synchronized (lock) {
         if (closed) {
            return;
         }

         Iterator iterator = callbacks.iterator();
         if (!iterator.hasNext()) {
            return;
         }
         if (iterator.next() == null) {
            throw null;
         }
         throw new ClassCastException();
      }
   }

   @Override
   public final void close() {
      synchronized (lock) {
         if (closed) {
            return;
         }

         // Only the first close gets past this point; later calls return at the check above.
         closed = true;
      }

      Iterator iterator = callbacks.iterator();
      if (iterator.hasNext()) {
         throw AnchorTypes.castFailure(iterator);
      }

      callbacks.clear();
   }
}
