package unnamed;

import com.garvivel.messenger.main.HappeningsWorker;

public final class HappeningsWorkerContinuation extends ContinuationImpl2 {
   public Object result;
   public int label;
   public final HappeningsWorker worker;

   public HappeningsWorkerContinuation(HappeningsWorker worker, ContinuationImpl2 completion) {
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
