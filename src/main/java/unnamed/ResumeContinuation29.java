/*
 * Coroutine state for a suspended SuspendUtils.read. Resuming stores the result, sets the top bit
 * of resultState to mark a resumption, and calls read again with this continuation.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import java.io.EOFException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation29 extends ContinuationImpl {
   public ByteReadChannel callState;
   public Object result;
   public int resultState;

   public ResumeContinuation29(ContinuationImpl completion) {
      super(completion);
   }

   @Override
   public final Object resume(Object result) throws EOFException {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return SuspendUtils.read((ByteReadChannel)null, this);
   }
}
