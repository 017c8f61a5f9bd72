/*
 * Keeps the suspended state of a copy from a ReadChannel into an Appendable. Between suspensions
 * its fields hold the buffer, the line reader and writer, the counters and the line positions, and
 * each resumption re-enters ChannelCopy.copyTo with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
   public int continuationFlags;
   public ReadChannel channel;
   public Appendable output;
   public ReadBuffer buffer;
   public LineReader reader;
   public LineWriter writer;
   public long limit;
   public long copied;
   public long lineStart;
   public long lineEnd;
   public long position;
   public boolean lineBreakSeen;
   public boolean finished;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set before re-entering, so copyTo can tell it is being resumed with this
      // object rather than called fresh.
      this.continuationFlags |= Integer.MIN_VALUE;
      return ChannelCopy.copyTo(null, null, 0L, false, false, this);
   }

   public ReadContinuation(Continuation continuation) {
      super(continuation);
   }
}
