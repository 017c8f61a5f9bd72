/*
 * Cancellation signal with a fixed message that keeps a reference to the ScrollState passed to it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class IsolatedRunnerCancelledException extends CancellationException {
   public final ScrollState runner;

   public IsolatedRunnerCancelledException(ScrollState runner) {
      super("Cancelled isolated runner");
      this.runner = runner;
   }
}
