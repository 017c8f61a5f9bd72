/*
 * Continuation frame for MappedCollectorFn. On resumption it stores the result, sets label's sign
 * bit and calls collector.invokeSuspend again with itself, so that the state machine continues
 * from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation25 extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappedCollectorFn collector;

   public ResumeContinuation25(MappedCollectorFn collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.invokeSuspend(null, this);
   }
}
