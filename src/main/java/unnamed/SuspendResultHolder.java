/*
 * The continuation used by SuspendingDispatch.invoke. Resuming saves the result in input and marks
 * state with the top bit. It then calls invoke again with null and this object, so its fields
 * travel with the re-entered call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {
   public Object input;
   public int state;
   public final SuspendingDispatch delegate;

   public SuspendResultHolder(SuspendingDispatch dispatch, Continuation continuation) {
      super(continuation);
      this.delegate = dispatch;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Flag bit set before re-entering the suspending call
      this.state |= Integer.MIN_VALUE;
      return this.delegate.invoke(null, this);
   }
}
