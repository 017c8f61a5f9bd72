/*
 * Keeps the state of SessionCloser.closeAllJobs between resumptions (label, result, iterator and
 * index), so its loop continues where it paused.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
   public int label;
   public Object result;
   public Iterator iterator;
   public int index;
   public final SessionCloser owner;

   public SuspendStateMachine2(final SessionCloser owner, final ContinuationImpl completion) {
      super(completion);

      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption of the existing state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.closeAllJobs(this);
   }
}
