/*
 * Continuation that resumes a suspended StepRouter.invoke; label and result keep the suspension
 * point and the value handed back on resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRnContinuation extends ContinuationImpl {
    public final StepRouter owner;
    public Object result;
    public int label;

      public SuspendRnContinuation(StepRouter owner, Continuation completion) {
            super(completion);
            this.owner = owner;
    }

       @Override
      public final Object invokeSuspend(Object result) {
            this.result = result;
            // The sign bit tells invoke that this is a resume, so it goes on from the stored label
            // instead of starting over.
            this.label |= 0x80000000;
            // The null first argument is ignored on resume; state comes from this continuation.
            return owner.invoke(null, this);
     }
  }
