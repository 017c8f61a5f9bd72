/*
 * Continuation state for a suspending call into SuspendFlowMapper. On resume it stores the result,
 * sets the top bit of label, and re-enters apply with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendFlowMapper body;

   public RetryContinuation4(SuspendFlowMapper body, CoroutineContinuation completion) {
      super(completion);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.body.apply(null, this);
   }
}
