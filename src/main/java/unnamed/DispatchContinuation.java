/*
 * Continuation for a suspending call into SuspendingDispatch: on resume it stores the result,
 * flags labelState and re-enters dispatch with itself, so the same object carries the state across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl
{
   public final SuspendingDispatch owner;
   public Object result;
   public int labelState;

   public DispatchContinuation(SuspendingDispatch owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int state = this.labelState;
      // OR with Integer.MIN_VALUE sets bit 31 and keeps the lower state bits, so a state of 1
      // becomes 0x80000001.
      int flagged = state | Integer.MIN_VALUE;
      this.labelState = flagged;
      SuspendingDispatch dispatcher = this.owner;

      return dispatcher.dispatch(null, this);
   }
}
