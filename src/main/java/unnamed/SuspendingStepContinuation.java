/*
 * Holds the state of a suspended PeerConnectionHolder.processStep call. invokeSuspend stores the
 * result, sets label's top bit with Integer.MIN_VALUE and calls processStep again with two nulls
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStepContinuation extends ContinuationImpl {
   public final PeerConnectionHolder this$0;
   public Object result;
   public int label;

   public SuspendingStepContinuation(PeerConnectionHolder owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.processStep(null, null, this);
   }
}
