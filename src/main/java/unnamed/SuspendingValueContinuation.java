/*
 * Resumption frame for OutgoingVoipCall.openVoipSession: when resumed, it stores the value, sets
 * the sign bit of resumeFlags, and calls openVoipSession again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingValueContinuation extends ContinuationImpl {
   public Object resumeValue;
   public int resumeFlags;
   public final OutgoingVoipCall call;

   public SuspendingValueContinuation(OutgoingVoipCall call, ContinuationImpl completion) {
      super(completion);
      this.call = call;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.call.openVoipSession(this);
   }
}
