/*
 * Holds the suspended state of ResultResolver.resolve. The two lists and label keep progress
 * across suspensions, and each resume hands this same object back to resolve.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation55 extends ContinuationImpl {
   public ArrayList firstItems;
   public ArrayList secondItems;
   public Object result;
   public int label;
   public final ResultResolver owner;

   public SuspendContinuation55(ResultResolver owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while leaving the lower bits unchanged, then re-enters resolve
      // with this frame.
      this.label |= 0x80000000;
      return this.owner.resolve(this);
   }
}
