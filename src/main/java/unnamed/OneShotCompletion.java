/*
 * Only the first tryComplete swaps null to COMPLETED, notifies and returns true; later calls
 * return false.
 */
package unnamed;

public final class OneShotCompletion extends CompletionBase {
   public final boolean tryComplete(Object value) {
      if (STATE_UPDATER.compareAndSet(this, (Object)null, COMPLETED)) {
         notifyCompleted(this);
         return true;
      } else {
         return false;
      }
   }
}
