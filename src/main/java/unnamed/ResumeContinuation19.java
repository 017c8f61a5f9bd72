/*
 * Continuation that stores the resumed value, sets the sign bit of label and then calls its
 * SuspendingDispatch body again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation19 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingDispatch body;

   public ResumeContinuation19(SuspendingDispatch $body, Continuation $completion) {
      super($completion);
      this.body = $body;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.body.invoke(null, this);
   }
}
