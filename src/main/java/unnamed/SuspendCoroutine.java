/*
 * Continuation for StreamRelay.relay that keeps two saved values across suspension. On resume it
 * records the result, sets the label's sign bit and calls relay again with null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCoroutine extends ContinuationImpl {
   public SetContinuation stateA;
   public WorkHandle stateB;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return StreamRelay.relay(null, null, this);
   }

   public SuspendCoroutine(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);
   }
}
