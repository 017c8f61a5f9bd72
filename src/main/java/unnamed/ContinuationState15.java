/*
 * Holds the suspended state of SuspendUtils.read: the fields keep its locals between suspensions,
 * and invokeSuspend stores the result and calls read again with this continuation.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState15 extends ContinuationImpl {
   public int count;
   public byte[] buffer;
   public ByteReadChannel owner;
   public Object result;
   public int resultState;
   public int offset;

   public ContinuationState15(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultState before calling read again with null arguments, so read
      // can tell a resumption from a fresh call.
      this.resultState |= Integer.MIN_VALUE;
      return SuspendUtils.read(null, null, 0, 0, this);
   }
}
