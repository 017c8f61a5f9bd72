/*
 * Resumes a suspended StateMachineLambda. invokeSuspend stores the result and sets the sign bit of
 * label to mark a resumption. It then calls the owner's invoke again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final StateMachineLambda owner;

   public ResultContinuation6(StateMachineLambda owner, Continuation completion) {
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
