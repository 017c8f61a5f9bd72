/*
 * Coroutine state for a suspended call of the owner's invoke. On resumption it stores the result,
 * sets the top bit of resultState to mark a resumption, and calls invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseDateContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final SuspendDispatcher3 owner;

   public ParseDateContinuation(SuspendDispatcher3 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
