/*
 * Continuation used by SuspendingCaller.call: on resume it saves the result, sets the sign bit of
 * resultLabel to mark a resumed call, and calls call again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation3 extends ContinuationImpl {
   public Object result;
   public int resultLabel;
   public final SuspendingCaller owner;

   public SuspendingCallContinuation3(SuspendingCaller owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.call(null, this);
   }
}
