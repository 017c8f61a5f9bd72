/*
 * Keeps the suspended state of a TaskOwner's await call: a Rebinding, the last result and a label.
 * Resuming stores the result, sets the label's sign bit and calls await with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationOfTask extends ContinuationImpl {
   public Rebinding rebinding;
   public Object result;
   public int label;
   public final TaskOwner taskOwner;

   public ContinuationOfTask(TaskOwner taskOwner, ContinuationImpl completion) {
      super(completion);
      this.taskOwner = taskOwner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.taskOwner.await(this);
   }
}
