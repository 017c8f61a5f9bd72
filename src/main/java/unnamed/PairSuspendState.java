/*
 * Continuation frame for PairLoader.load. On resume it stores the result, sets the highest bit of
 * resultFlags and re-enters load with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairSuspendState extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public CallTracker first;
   public CallTracker second;
   public final PairLoader owner;

   public PairSuspendState(PairLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
