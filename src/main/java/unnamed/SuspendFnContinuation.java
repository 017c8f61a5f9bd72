/*
 * Continuation for a suspending SuspendingDispatch call. On resume it stores the result, marks the
 * label as resumed, and calls dispatch.invoke again with itself so execution continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFnContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingDispatch dispatch;

   public SuspendFnContinuation(SuspendingDispatch dispatch, Continuation continuation) {
      super(continuation);
      this.dispatch = dispatch;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the next invoke as a resumption of this continuation, and the low bits
      // keep the state number.
      this.label |= Integer.MIN_VALUE;
      return this.dispatch.invoke((Object)null, this);
   }
}
