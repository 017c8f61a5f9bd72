/*
 * Continuation for CaptureRequestProcessor.process that stores the resumed value and calls process
 * again with itself. flag and resultState keep state across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuationWithFlag extends ContinuationImpl {
   public boolean flag;
   public Object result;
   public int resultState;
   public final CaptureRequestProcessor body;

   public SuspendingContinuationWithFlag(CaptureRequestProcessor processor, ContinuationImpl completion) {
      super(completion);
      this.body = processor;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resultState |= Integer.MIN_VALUE;
      // Every other argument is null or zero; the call depends on this continuation to carry the
      // real state.
      return this.body.process(null, 0, null, 0, 0, 0, this);
   }
}
