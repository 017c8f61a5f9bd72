package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ResumeDispatcher dispatcher;

   public HostContinuation(ResumeDispatcher dispatcher, ContinuationImpl completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   // Stores the result, marks the continuation as resumed and re-enters the suspending call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so the dispatcher goes on from
      // the stored label and does not start again.
      this.label |= -2147483648;
      return this.dispatcher.resume(0, this);
   }
}
