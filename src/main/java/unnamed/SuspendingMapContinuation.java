/*
 * Holds the state of a suspended MediaSurfaceController.syncSurface call, with label marking the
 * resume point. invokeSuspend stores the result, sets label's top bit and calls syncSurface again
 * with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingMapContinuation extends ContinuationImpl {
   public final MediaSurfaceController this$0;
   public MediaSurfaceController delegate;
   public Object result;
   public int label;

   public SuspendingMapContinuation(MediaSurfaceController owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.syncSurface(null, this);
   }
}
