/*
 * The continuation used by SuspendAction4.invoke. Resuming stores the result in input, sets the
 * top bit of state and calls invoke again. It passes null as the first argument and this object as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallbackC extends ContinuationImpl {
   public Object input;
   public int state;
   public final SuspendAction4 delegate;

   public SuspendCallbackC(SuspendAction4 action, Continuation continuation) {
      super(continuation);
      this.delegate = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Flag bit set before re-entering the suspending call
      this.state |= Integer.MIN_VALUE;
      return this.delegate.invoke(null, this);
   }
}
