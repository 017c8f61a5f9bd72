/*
 * Continuation for a suspending SuspendAction call. On resume it stores the result, marks the
 * label as resumed, and calls block.invoke again with itself so the block can continue where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendActionContinuation2 extends ContinuationImpl {
   public Object returnValue;
   public int label;
   public final SuspendAction block;

   public SuspendActionContinuation2(SuspendAction block, Continuation continuation) {
      super(continuation);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object returnValue) {
      this.returnValue = returnValue;
      // Setting the sign bit marks this call as a resumption, while the lower bits keep the saved
      // state number.
      this.label |= Integer.MIN_VALUE;
      return this.block.invoke((Object)null, this);
   }
}
