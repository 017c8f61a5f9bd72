/*
 * Resume state for a suspending ChainedSuspendStage step; invokeSuspend stores the resumed result
 * and re-enters runStep with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedStageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChainedSuspendStage stage;

   public ChainedStageContinuation(ChainedSuspendStage stage, Continuation completion) {
      super(completion);
      this.stage = stage;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, a flag runStep can read next to the step number.
      this.label |= Integer.MIN_VALUE;
      return this.stage.runStep(null, this);
   }
}
