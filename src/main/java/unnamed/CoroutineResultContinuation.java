/*
 * Suspension frame for Objects2.run. Its public fields carry run's locals, such as the job, scope,
 * counter and progress, across suspension points. On resume it stores the result, sets the top bit
 * of label, and calls run again with null arguments and this frame.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResultContinuation extends ContinuationImpl {
   /**
    * These fields are written and read only by Objects2.run between suspensions.
    */
   public CounterState state;
   public Job job;
   public SourceHandle source;
   public CoroutineScope scope;
   public int activenessCounter;
   public float progress;
   public Object result;
   public int label;

   public CoroutineResultContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Objects2.run(null, null, null, this);
   }
}
