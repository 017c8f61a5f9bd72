/*
 * A suspension frame for CallExecutor.execute: resuming it records the result, flags label and
 * calls execute again with false, null and this frame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation11 extends ContinuationImpl {
   public boolean flag;
   public Object stateA;
   public Object stateB;
   public CallTracker sourceSlot;
   public CoroutineContext config;
   public CallTracker targetSlot;
   public PendingOperation pending;
   public Object result;
   public int label;
   public final CallExecutor owner;

   public SuspendCallContinuation11(CallExecutor owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE marks a resumption and leaves the step number in the remaining
      // bits intact.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(false, null, this);
   }
}
