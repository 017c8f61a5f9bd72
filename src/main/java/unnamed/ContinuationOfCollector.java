/*
 * Keeps the suspended state of a CollectorOwner's collect call: its scope, shared value, last
 * result and resume label. Resuming stores the result and re-enters collect with this object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationOfCollector extends ContinuationImpl {
   public CoroutineScope scope;
   public SharedValue sharedValue;
   public Object result;
   public int label;
   public final CollectorOwner owner;

   public ContinuationOfCollector(CollectorOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit and leaves the lower label bits unchanged.
      this.label |= Integer.MIN_VALUE;
      // Passes on whatever collect returns, suspension or a completed result.
      return this.owner.collect(null, this);
   }
}
