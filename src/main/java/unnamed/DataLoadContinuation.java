/*
 * Suspended state for ImageUtils.load. The fields keep the request, target, states, size and loop
 * counters across suspension points. invokeSuspend saves the resume value, sets the resume flag in
 * label and re-enters load, passing this object in place of the real arguments.
 */
package unnamed;

import android.util.Size;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLoadContinuation extends ContinuationImpl {
   public ImageRequest request;
   public ImageTarget target;
   public State pendingState;
   public Size size;
   public State currentState;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final ImageUtils owner;

   public DataLoadContinuation(ImageUtils owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the state machine as resuming.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, 0, null, null, this);
   }
}
