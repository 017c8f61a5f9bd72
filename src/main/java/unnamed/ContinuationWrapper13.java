/*
 * Resumption frame for StepRouter's suspending invoke. On resume it stores the result, sets the
 * top bit of label, and re-enters owner.invoke with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper13 extends ContinuationImpl {
   public int label;
   public Object result;
   public final StepRouter owner;

   public ContinuationWrapper13(StepRouter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
