package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation19 extends ContinuationImpl2 {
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
      // Setting the sign bit tells the body it is being resumed rather than called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.body.invoke(null, this);
   }
}
