/*
 * Suspension state for Group2.verifyPhone. The fields keep its locals across suspension, label
 * records where it resumes, and result carries the value it resumes with.
 */
package unnamed;

import android.content.Context;

public final class ContinuationImpl8 extends BaseContinuationImpl {
   public PhoneVerification verification;
   public Context context;
   public VerificationSession session;
   public VerificationResult verificationResult;
   public Object result;
   public int label;
   public final Group2 group;

   public ContinuationImpl8(Group2 group, BaseContinuationImpl completion) {
      super(completion);
      this.group = group;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells verifyPhone this is a resumption, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.group.verifyPhone((Context)null, (String)null, (String)null, (AuthApi)null, this);
   }
}
