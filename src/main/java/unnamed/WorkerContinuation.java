/*
 * Carries the resume value and flags of a suspended call on a ConstraintTrackingWorker. Each
 * resumption stores the value, sets the top flag bit and hands this object back to the worker's e.
 */
package unnamed;

import androidx.work.WorkInfo;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerContinuation extends ContinuationImpl {
   public WorkInfo.State result;
   public Object resumeValue;
   public int continuationFlags;
   /**
    * The worker is fixed at construction, so every resumption goes back to the same instance.
    */
   public final ConstraintTrackingWorker worker;

   @Override
   public final Object invokeSuspend(Object resumeValue) {
      this.resumeValue = resumeValue;
      this.continuationFlags |= Integer.MIN_VALUE;
      return this.worker.e(this);
   }

   public WorkerContinuation(ConstraintTrackingWorker worker, ContinuationImpl continuation) {
      super(continuation);
      this.worker = worker;
   }
}
