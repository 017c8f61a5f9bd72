/*
 * Suspended state for HappeningsWorker.processHappenings. invokeSuspend saves the resume value,
 * sets the sign bit of label to mark a resume, and calls processHappenings again with a null first
 * argument and this continuation.
 */
package unnamed;

import com.garvivel.messenger.main.HappeningsWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HappeningsWorkerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final HappeningsWorker worker;

   public HappeningsWorkerContinuation(HappeningsWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the state machine as resuming.
      this.label |= Integer.MIN_VALUE;
      return this.worker.processHappenings(null, this);
   }
}
