/*
 * Value object for a capture frame rate and a temporal layer count, used as a metadata entry. It
 * supplies no format or data and binds nothing into the output builder. Equality requires the
 * exact same class.
 */
package unnamed;

public final class FrameRateTemporalConfig implements SampleSource {
   public final float frameRate;
   public final int temporalLayerCount;

   public FrameRateTemporalConfig(int temporalLayerCount, float frameRate) {
      this.frameRate = frameRate;
      this.temporalLayerCount = temporalLayerCount;
   }

   @Override
   public final androidx.media3.common.Format getFormat() {
      return null;
   }

   @Override
   public final void bindOutput(MetadataBuilder builder) {
   }

   @Override
   public final byte[] getData() {
      return null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && FrameRateTemporalConfig.class == other.getClass()) {
         FrameRateTemporalConfig config = (FrameRateTemporalConfig)other;
         // The frame rate is compared with float ==, and the layer count must match exactly.
         return this.frameRate == config.frameRate && this.temporalLayerCount == config.temporalLayerCount;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.valueOf(this.frameRate).hashCode();
      // 527 is 17 * 31, so the result is (17 * 31 + floatHash) * 31 + temporalLayerCount, with int
      // overflow wrapping.
      return (result + 527) * 31 + this.temporalLayerCount;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("smta: captureFrameRate=");
      builder.append(this.frameRate);
      builder.append(", svcTemporalLayerCount=");
      builder.append(this.temporalLayerCount);
      return builder.toString();
   }
}
