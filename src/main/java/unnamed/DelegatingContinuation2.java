/*
 * Continuation carrying a MappedCollectorFn's suspended state: on resume it stores the result,
 * sets the sign bit of label and re-enters collector.invokeSuspend with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
   public final MappedCollectorFn collector;
   public Object result;
   public int label;

   public DelegatingContinuation2(MappedCollectorFn collector, Continuation completion) {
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
