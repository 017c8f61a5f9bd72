/*
 * Continuation that carries MutexHelper.lock's progress; on resume it stores the result and calls
 * lock again with itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.Job;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl7 extends ContinuationImpl {

   public Mutex mutex;
   public Job pendingJob;
   public Object result;
   public int label;

   public final MutexHelper owner;

   public ContinuationImpl7(MutexHelper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin convention that lets the re-entered suspend
      // function tell a resume from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.lock(null, this);
   }
}
