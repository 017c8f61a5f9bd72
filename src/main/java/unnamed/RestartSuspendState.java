/*
 * Continuation frame for PeerManager.refresh. On resume it stores the result, sets the highest bit
 * of resultFlags and calls refresh again with false and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartSuspendState extends ContinuationImpl {
   public boolean restart;
   public Object result;
   public int resultFlags;
   public IndexHolder2 state;
   public final PeerManager owner;

   public RestartSuspendState(PeerManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.refresh(false, this);
   }
}
