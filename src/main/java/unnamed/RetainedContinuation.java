/*
 * Resumption frame for CallController.process. On resume it stores the result, sets the top bit of
 * label, and calls process again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetainedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CallController owner;

   public RetainedContinuation(CallController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
