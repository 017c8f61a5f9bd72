/*
 * Packs several decoder input buffers into this one by copying each one's sample bytes into its
 * data. The first append sets the timestamp and key flag, lastTimeUs follows the latest, and clear
 * restarts the batch count.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodecBatchBuffer extends DecoderInputBuffer {
   public long lastTimeUs;
   public int batchCount;
   public int maxBatchCount;

   public CodecBatchBuffer(int bufferReplacementMode) {
      super(bufferReplacementMode);
   }

   @Override
   public final void clear() {
      super.clear();
      this.batchCount = 0;
   }

   public final boolean tryAppend(DecoderInputBuffer buffer) {
      Assertions.checkArgument(!buffer.hasFlag(1073741824));
      Assertions.checkArgument(!buffer.hasFlag(268435456));
      Assertions.checkArgument(!buffer.hasFlag(4));
      // Only a non-empty batch refuses: once it holds maxBatchCount buffers, or when the bytes
      // written plus the incoming remaining bytes exceed 3072000, e.g. 3000000 + 80000.
      if (this.hasAppended()) {
         if (this.batchCount >= this.maxBatchCount) {
            return false;
         }

         ByteBuffer incoming = buffer.data;
         if (incoming != null) {
            ByteBuffer current = this.data;
            if (current != null) {
               int position = current.position();
               int remaining = incoming.remaining();
               if (remaining + position > 3072000) {
                  return false;
               }
            }
         }
      }

      this.batchCount++;
      if (this.batchCount == 1) {
         this.timeUs = buffer.timeUs;
         // Only flag 1 of the first buffer is copied; later buffers' flags are not merged.
         if (buffer.hasFlag(1)) {
            this.flags = 1;
         }
      }

      ByteBuffer source = buffer.data;
      if (source != null) {
         this.ensureSpaceForWrite(source.remaining());
         this.data.put(source);
      }

      this.lastTimeUs = buffer.timeUs;
      return true;
   }

   public final boolean hasAppended() {
      return this.batchCount > 0;
   }
}
