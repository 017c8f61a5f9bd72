package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended ResultAwaiter.await call, holding the pending work, the last
 * result and the state label.
 */
public final class SuspendContinuation37 extends ContinuationImpl {
   public PendingWork pending;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      // After storing the result, resuming hands this same continuation back to await.
      return ResultAwaiter.await(null, this);
   }

   public SuspendContinuation37(Continuation completion) {
      super(completion);
   }
}
