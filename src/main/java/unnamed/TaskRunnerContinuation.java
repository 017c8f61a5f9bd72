/*
 * The continuation object for TaskRunner.run. Resuming stores the result in input, sets the top
 * bit of state and calls run again with this object. Its item, runnerRef and counter fields stay
 * with it across those calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskRunnerContinuation extends ContinuationImpl {
   public Object input;
   public int state;
   public final TaskRunner owner;
   public WorkItem item;
   public TaskRunner runnerRef;
   public int counter;

   public TaskRunnerContinuation(TaskRunner runner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = runner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // Flag bit set before re-entering the suspending call
      this.state |= Integer.MIN_VALUE;
      return this.owner.run(this);
   }
}
