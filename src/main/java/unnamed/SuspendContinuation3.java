/*
 * Holds the saved result and resume label for one suspended runStep call of its owner, and
 * re-enters that step when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
   public final ChainedSuspendStage owner;
   public Object result;
   public int label;

   public SuspendContinuation3(final ChainedSuspendStage owner, final Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit in label marks this call as a resumption for runStep.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runStep(null, this);
   }
}
