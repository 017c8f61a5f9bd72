/*
 * Resumes a suspended dispatcher call. invokeSuspend stores the incoming result and sets the top
 * bit of label while keeping its lower bits. It then calls the dispatcher again with a null first
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation27 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendDispatcher2 dispatcher;

   public SuspendingContinuation27(SuspendDispatcher2 dispatcher, SuspendContinuation continuation2) {
      super(continuation2);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.invoke((Object)null, this);
   }
}
