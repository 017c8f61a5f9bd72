/*
 * Continuation that resumes a suspended StateMachineLambda.invoke; label and result keep the
 * suspension point and the resumed value between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendNbContinuation extends ContinuationImpl {
    public final StateMachineLambda owner;
    public Object result;
    public int label;

      public SuspendNbContinuation(StateMachineLambda owner, Continuation completion) {
				super(completion);
				this.owner = owner;
			}

       @Override
      public final Object invokeSuspend(Object result) {
				this.result = result;
				// Sets the sign bit of label to mark a resumption, so invoke goes on from the
				// stored label instead of starting fresh.
				this.label |= 0x80000000;
				// Passes null for the first argument because on resume invoke reads its state from
				// this continuation.
				return owner.invoke(null, this);
		 }
   }
