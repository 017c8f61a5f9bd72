/*
 * Continuation for a suspended BranchingFlow.collect call: invokeSuspend stores the resumed result
 * and calls collect again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {
   public Object result;
   public int label;
   public final BranchingFlow body;

   public SuspendContinuation9(BranchingFlow body, Continuation completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its other bits.
      this.label |= Integer.MIN_VALUE;
      return this.body.collect(null, this);
   }
}
