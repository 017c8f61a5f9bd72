/*
 * Continuation frame for UiStateHandler.handle that stores the resume result and the state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation30 extends ContinuationImpl {
   public Object result;
   public int label;
   public final UiStateHandler this$0;

   public ResumeContinuation30(UiStateHandler owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as being resumed as it re-enters handle with a null config.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.handle((BackoffConfig)null, this);
   }
}
