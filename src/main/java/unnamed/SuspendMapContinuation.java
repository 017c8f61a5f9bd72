/*
 * A suspension frame for StateHandler.emit that stores the resumed result and enters emit again
 * with a null value and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendMapContinuation extends ContinuationImpl {
   public CallTracker source;
   public Object result;
   public int label;
   public final StateHandler owner;

   public SuspendMapContinuation(StateHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells a resumption apart from a first call, while the lower bits keep the
      // step number.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
