/*
 * Keeps the per-track write state for one sample and emits the sample's metadata to the track
 * output once the sample has a start time and non-empty content.
 */
package unnamed;

public final class SampleWriter {
   public final TrackOutput output;
   public long writePositionUs;
   public long sampleOffset;
   public boolean hasOutput;

   public boolean isKeyFrame;
   public int bufferSize;


   public boolean hasMetadata;
   public boolean hasSyncFrame;
   public boolean isEnded;
   public long lastWriteUs;
   public long startTimeUs;
   public boolean isFlushing;
   public boolean hasPendingSample;

   public SampleWriter(TrackOutput output) {
      this.output = output;
   }

   public final void outputPendingSample(int bytesWritten) {
      // Skips emitting while startTimeUs still holds the sentinel -9223372036854775807, or when
      // writePositionUs equals lastWriteUs.
      if (this.startTimeUs != -9223372036854775807L && this.writePositionUs != this.lastWriteUs) {
         // The size passed is the span from lastWriteUs to writePositionUs, bytesWritten is passed
         // as the offset, and flag 1 marks a key frame.
         this.output.sampleMetadata(this.startTimeUs, this.isKeyFrame ? 1 : 0, (int)(this.writePositionUs - this.lastWriteUs), bytesWritten, null);
      }
   }
}
