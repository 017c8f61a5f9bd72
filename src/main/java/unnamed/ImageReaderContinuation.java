/*
 * Continuation for the owner's fetch: on resume it stores the result, sets label's sign bit and
 * calls fetch again with itself; imageReader keeps state across suspensions.
 */
package unnamed;

import android.media.ImageReader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageReaderContinuation extends ContinuationImpl {
   public ImageReader imageReader;
   public Object result;
   public int label;
   public final WorkRequestDelay owner;

   public ImageReaderContinuation(WorkRequestDelay owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.fetch(null, this);
   }
}
