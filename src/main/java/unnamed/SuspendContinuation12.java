/*
 * A continuation that stores the resumed result and re-enters the owner's run method with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
   public final ContinuationOwner4 block;
   public Object result;
   public int label;

   public SuspendContinuation12(ContinuationOwner4 block, Continuation completion) {
      super(completion);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label so run can tell it is being resumed rather than
      // called fresh.
      this.label |= Integer.MIN_VALUE;
      return this.block.run((Object)null, this);
   }
}
