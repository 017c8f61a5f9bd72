/*
 * Holds the suspended state of a RequestHandler.accept call: invokeSuspend stores the resume
 * value, sets the resume flag in label and re-enters accept with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final RequestHandler handler;

   public ActionContinuation(RequestHandler handler, Continuation completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the state machine as resuming.
      this.label |= Integer.MIN_VALUE;
      return this.handler.accept(null, this);
   }
}
