/*
 * Shifts a delegate SeekMap in time by offsetUs: lookups subtract the offset before asking the
 * delegate, and returned times add it back. With an offsetUs of 1000, a delegate time of 500 reads
 * as 1500. The no-argument form is a pooled buffer that returns itself to its decoder on stop,
 * while the host form releases itself through the host.
 */
package unnamed;

import java.util.List;

public final class OffsetTimeline extends AnimationFrameTask implements SeekMap {
   public SeekMap delegate;
   public long offsetUs;
   public final int variant;
   public Object holder;

   public OffsetTimeline(TimelineHost host) {
      super();
      this.variant = 1;
      this.holder = host;
   }

   @Override
   public final int getFrameIndex(long time) {
      SeekMap map = this.delegate;
      // The delegate must be set before any lookup, because onStart clears it to null.
      return map.getFrameIndex(time - this.offsetUs);
   }

   @Override
   public final long getTimeUs(int index) {
      SeekMap map = this.delegate;
      return map.getTimeUs(index) + this.offsetUs;
   }

   @Override
   public final List getCuesAt(long time) {
      SeekMap map = this.delegate;
      return map.getCuesAt(time - this.offsetUs);
   }

   @Override
   public final int getFrameCount() {
      SeekMap map = this.delegate;
      return map.getFrameCount();
   }

   @Override
   public final void onStart() {
      this.flags = 0;
      this.timeUs = 0L;
      this.skipped = false;
      this.delegate = null;
   }

   @Override
   public final void onStop() {
      switch (this.variant) {
         case 0: {
            // Reset and hand this buffer back to the owning decoder's pool.
            FrameDecoder decoder = (FrameDecoder)((FrameCache)this.holder).owner;
            this.onStart();
            decoder.availableBuffers.add(this);
            return;
         }
         default:
            ((TimelineHost)this.holder).release(this);
            return;
      }
   }

   public OffsetTimeline() {
      super();
      this.variant = 0;
   }
}
