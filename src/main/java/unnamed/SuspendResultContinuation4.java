/*
 * Resumption frame for ViewModelScopes.resume that keeps a host and the latest result. On resume
 * it sets label's top bit and calls resume again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation4 extends ContinuationImpl {
   public ScopeContext host;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ViewModelScopes.resume(null, this);
   }

   public SuspendResultContinuation4(Continuation completion) {
      super(completion);
   }
}
