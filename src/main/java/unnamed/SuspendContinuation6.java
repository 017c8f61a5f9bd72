/*
 * Holds the coroutine state for VoipSessionController.terminateSession: result and label record
 * where to resume, and invokeSuspend re-enters terminateSession with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final VoipSessionController owner;

   public SuspendContinuation6(VoipSessionController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, and terminateSession reads label to
      // pick the step to continue from.
      this.label |= Integer.MIN_VALUE;
      // The other arguments are null because the saved state is carried in this continuation.
      return VoipSessionController.terminateSession(this.owner, null, null, this);
   }
}
