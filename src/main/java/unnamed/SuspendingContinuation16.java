/*
 * Continuation for ItemResolver.resolve that holds a session, the last result and a label. On
 * resume it sets label's top bit and calls resolve again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation16 extends ContinuationImpl {
   public ScopeContext session;
   public Object result;
   public int label;

   public SuspendingContinuation16(CoroutineContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ItemResolver.resolve(null, this);
   }
}
