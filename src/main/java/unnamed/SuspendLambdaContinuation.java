/*
 * Continuation that stores a resumed result and re-enters SuspendingDispatch.dispatch with itself,
 * so the dispatch body can pick up where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final SuspendingDispatch body;

   public SuspendLambdaContinuation(SuspendingDispatch body, Continuation completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of resultState before re-entry, leaving the lower bits unchanged for the
      // body to read.
      this.resultState |= Integer.MIN_VALUE;
      return this.body.dispatch(null, this);
   }
}
