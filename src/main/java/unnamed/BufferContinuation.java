package unnamed;

import io.ktor.utils.io.ByteReadChannel;

import java.nio.ByteBuffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferContinuation extends ContinuationImpl {
   public ByteBuffer buffer;
   public int bufferLength;
   public int bufferOffset;
   public Object input;
   public ByteReadChannel source;
   public OutputTarget target;
   public int resumeFlags;
   public Object savedValue;
   public final BufferProcessor owner;

   public BufferContinuation(BufferProcessor bufferProcessor, ContinuationImpl continuation) {
      super(continuation);
      this.owner = bufferProcessor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // ORing in the top bit keeps the lower bits of resumeFlags unchanged; process is then called
      // with a null first argument and this continuation.
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
