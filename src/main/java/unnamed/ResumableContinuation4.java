/*
 * Continuation whose resume stores the result, sets the sign bit of label and re-enters
 * CoroutineUtils.resume with null, null, false and itself; flag and scope are kept as fields on
 * it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
   public Object result;
   public boolean flag;
   public int label;
   public Scope scope;

   public ResumableContinuation4(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineUtils.resume(null, null, false, this);
   }
}
