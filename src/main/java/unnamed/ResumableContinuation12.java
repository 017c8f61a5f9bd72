/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets the top
 * bit of resultState with Integer.MIN_VALUE, and calls body.invoke again, passing itself so that
 * the body can resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation12 extends ContinuationImpl {
   public int resultState;
   public Object result;
   public final SuspendingDispatch body;

   public ResumableContinuation12(SuspendingDispatch body, CompletionFrame continuation) {
      super(continuation);
      this.body = body;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.body.invoke((Object)null, this);
   }
}
