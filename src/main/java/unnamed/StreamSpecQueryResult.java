/*
 * A value object that pairs a map of stream specs with the maximum supported frame rate, and
 * compares, hashes and prints both fields.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {
   public final Map streamSpecs;
   public final int maxSupportedFrameRate;

   public StreamSpecQueryResult(Map streamSpecs, int maxSupportedFrameRate) {
      this.streamSpecs = streamSpecs;
      this.maxSupportedFrameRate = maxSupportedFrameRate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamSpecQueryResult)) {
         return false;
      } else {
         StreamSpecQueryResult result = (StreamSpecQueryResult)other;
         if (!Objects3.areEqual(this.streamSpecs, result.streamSpecs)) {
            return false;
         } else {
            return this.maxSupportedFrameRate == result.maxSupportedFrameRate;
         }
      }
   }

   @Override
   public final int hashCode() {
      // streamSpecs must not be null here; for example, a map hash of 5 and a rate of 30 give 5 *
      // 31 + 30 = 185.
      return this.streamSpecs.hashCode() * 31 + this.maxSupportedFrameRate;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StreamSpecQueryResult(streamSpecs=");
      builder.append(this.streamSpecs);
      builder.append(", maxSupportedFrameRate=");
      return LogUtils.appendAndClose(builder, this.maxSupportedFrameRate, ')');
   }
}
