/*
 * On each resume, keeps the incoming value in result, sets the sign bit of label and hands itself
 * back to invoke on the held body.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuationAlt extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendingDispatch body;

   public ResumeContinuationAlt(SuspendingDispatch $body, Continuation $completion) {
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
