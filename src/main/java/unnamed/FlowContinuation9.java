/*
 * Continuation frame for SponsorRepository.fetchSponsorByLink that keeps the resume result and the
 * state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation9 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SponsorRepository this$0;

   public FlowContinuation9(SponsorRepository owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the frame as being resumed before control re-enters fetchSponsorByLink.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchSponsorByLink((String)null, this);
   }
}
