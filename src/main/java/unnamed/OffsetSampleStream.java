/*
 * SampleStream wrapper that shifts the time base by offsetUs. Skip positions are turned into
 * source time by subtracting the offset, and buffers that are read are turned back by adding it.
 * The other calls pass through unchanged.
 */
package unnamed;

public final class OffsetSampleStream implements SampleStream {
   public final SampleStream source;
   public final long offsetUs;

   public OffsetSampleStream(SampleStream source, long offsetUs) {
      this.source = source;
      this.offsetUs = offsetUs;
   }

   @Override
   public final boolean isReady() {
      return this.source.isReady();
   }

   @Override
   public final void maybeThrowError() {
      this.source.maybeThrowError();
   }

   @Override
   public final int skipData(long positionUs) {
      // Example: with offsetUs 1000, skipData(5000) asks the source to skip to 4000.
      return this.source.skipData(positionUs - this.offsetUs);
   }

   @Override
   public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
      // Any result other than -4 leaves buffer.timeUs unchanged.
      int result = this.source.readData(formatHolder, buffer, flags);
      // -4 means a buffer was read, so shift its time by the offset
      if (result == -4) {
         buffer.timeUs += this.offsetUs;
      }

      return result;
   }
}
