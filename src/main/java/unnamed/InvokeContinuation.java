/*
 * Continuation that records the resumed result, sets the sign bit of readableDatabase, and
 * re-enters action.run with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation extends ContinuationImpl {
   public Object result;
   public int readableDatabase;
   public final SuspendAction4 action;

   public InvokeContinuation(SuspendAction4 action, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.readableDatabase |= Integer.MIN_VALUE;
      return this.action.run(null, this);
   }
}
