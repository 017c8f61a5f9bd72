/*
 * A suspension frame for StepDispatcher.invoke: resuming it stores the result and calls invoke
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullableMapContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final StepDispatcher owner;

   public NullableMapContinuation(StepDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the step number in the lower bits and flags this call as a
      // resumption rather than a first entry. invoke gets null as its first argument.
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
