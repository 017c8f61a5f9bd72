/*
 * Continuation for the peer manager's process call: fields flag through index keep the call's
 * locals across suspensions, and invokeSuspend stores the result, sets label's sign bit and
 * re-enters process with false and itself.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
   public boolean flag;
   public Object state;
   public CallTracker ref;
   public Serializable payload;
   public int index;
   public Object result;
   public int label;
   public final PeerManager manager;

   public ProcessContinuation(PeerManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.manager.process(false, this);
   }
}
