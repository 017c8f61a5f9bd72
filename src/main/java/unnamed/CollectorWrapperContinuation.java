/*
 * Keeps the state of one suspended CollectorWrapper call. It resumes that call by passing itself
 * back into collector.invokeSuspend with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorWrapperContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CollectorWrapper collector;

   public CollectorWrapperContinuation(CollectorWrapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.collector.invokeSuspend(null, this);
   }
}
