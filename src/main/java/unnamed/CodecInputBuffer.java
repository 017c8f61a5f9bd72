/*
 * Wraps one MediaCodec input slot, identified by its index, for a CodecEncoder. The caller fills
 * buffer and may set a timestamp and endOfStream; then either submit or cancel hands the slot back
 * to the codec through queueInputBuffer. The submitted flag, flipped with getAndSet, lets only the
 * first of those two calls reach the codec; any later call returns false. The outcome goes to
 * resultHolder, which completes the completer future with null on success or with the codec's
 * IllegalStateException.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecInputBuffer {
   public final MediaCodec codec;
   public final ByteBuffer buffer;
   public final FutureCompleter resultHolder;
   public final int index;
   public final TrackedFuture completer;
   /**
    * Set by the first submit or cancel. Once it is true, setTimestamp is rejected and both
    * hand-off methods return false.
    */
   public final AtomicBoolean submitted;
   /**
    * Presentation time in microseconds passed to queueInputBuffer. It starts at 0 and only
    * setTimestamp changes it.
    */
   public long timestampUs;
   public boolean endOfStream;
   public final CodecEncoder encoder;

   public CodecInputBuffer(CodecEncoder encoder, MediaCodec codec, int index) {
      this.encoder = encoder;
      this.submitted = new AtomicBoolean(false);
      this.timestampUs = 0L;
      this.endOfStream = false;
      // getClass() throws NullPointerException when codec is null, before the codec is stored or
      // used.
      codec.getClass();
      this.codec = codec;
      // index must be zero or more. It is the slot number that both submit and cancel queue.
      Checks.checkNonNegative(index);
      this.index = index;
      // This is the ByteBuffer the codec returns for this slot. Its position and limit are later
      // passed as the offset and size when the slot is queued.
      this.buffer = codec.getInputBuffer(index);
      AtomicReference<FutureCompleter> holderRef = new AtomicReference<>();
      FutureCompleter pending = new FutureCompleter();
      pending.cancellationFuture = new SettableResult();
      TrackedFuture future = new TrackedFuture(pending);
      pending.future = future;
      pending.tag = TerminateCallback.class;
      try {
         holderRef.set(pending);
         pending.tag = "Terminate InputBuffer";
      }
      catch (Exception e) {
         future.setException(e);
      }
      // completer is the future side and resultHolder the setting side of the same pending result;
      // pending.future links the two.
      this.completer = future;
      FutureCompleter held = holderRef.get();
      held.getClass();
      this.resultHolder = held;
   }

   public final boolean cancel() {
      FutureCompleter holder = this.resultHolder;
      // getAndSet checks and marks in one atomic step, so concurrent submit and cancel calls
      // cannot both queue the slot.
      if (this.submitted.getAndSet(true)) {
         return false;
      }
      try {
         // Queues the slot with size 0, time 0 and no flags, which returns it to the codec without
         // data.
         this.codec.queueInputBuffer(this.index, 0, 0, 0L, 0);
         holder.set(null);
         return true;
      }
      catch (IllegalStateException e) {
         holder.setException(e);
         // Unlike submit, cancel returns true even when the codec throws; the exception goes to
         // the future instead.
         return true;
      }
   }

   public final void setTimestamp(long timestampUs) {
      CodecEncoder encoder = this.encoder;
      // Unless the encoder passes timestamps through, the encoder converts the value first, and
      // the non-negative check applies to the converted value.
      if (!encoder.passThroughTimestamps) {
         timestampUs = encoder.convertTimestamp(timestampUs);
      }
      if (!this.submitted.get()) {
         Checks.checkArgument(timestampUs >= 0L);
         this.timestampUs = timestampUs;
         return;
      }
      // Reached only after submit or cancel has claimed the slot.
      Preconditions.fail("The buffer is submitted or canceled.");
   }

   public final boolean submit() {
      FutureCompleter holder = this.resultHolder;
      Buffer buffer = this.buffer;
      if (this.submitted.getAndSet(true)) {
         return false;
      }
      // The buffer's position is passed as the offset and its limit as the size.
      try {
         // Flag 4 marks the end of the stream.
         this.codec.queueInputBuffer(this.index, buffer.position(), buffer.limit(), this.timestampUs, this.endOfStream ? 4 : 0);
         holder.set(null);
         return true;
      }
      catch (IllegalStateException e) {
         holder.setException(e);
         // A failed submit still leaves the slot marked, so a later cancel also returns false.
         return false;
      }
   }
}
