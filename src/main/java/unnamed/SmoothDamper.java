/*
 * Tracks a damped value derived from a source time. The constructor stores the limits and computes
 * smoothedValue once with startOffset 0.
 */
package unnamed;

public final class SmoothDamper {
   public final long damping;
   public final long startTime;
   public final long sourceTime;
   public long startOffset;
   public long smoothedValue;
   public long minLimit;
   public long maxLimit;
   public long sourceEnd;

   public SmoothDamper(long startTime, long sourceTime, long minLimit, long maxLimit, long sourceEnd, long damping) {
      this.startTime = startTime;
      this.sourceTime = sourceTime;
      this.startOffset = 0L;
      this.minLimit = minLimit;
      this.maxLimit = maxLimit;
      this.sourceEnd = sourceEnd;
      this.damping = damping;
      this.smoothedValue = computeSmoothedValue(sourceTime, 0L, minLimit, maxLimit, sourceEnd, damping);
   }

   // Interpolates between maxLimit and sourceEnd by the position of sourceTime within [startOffset, minLimit].
   public static long computeSmoothedValue(long sourceTime, long startOffset, long minLimit, long maxLimit, long sourceEnd, long damping) {
      // Both ranges must span more than one unit, or maxLimit is returned. Example: sourceTime 50,
      // range 0 to 100, maxLimit 0, sourceEnd 200 and damping 5 give interpolated 100, then 100 -
      // 5 - 5 = 90, which lies inside the clamp bounds 0 and 199.
      if (maxLimit + 1L < sourceEnd && startOffset + 1L < minLimit) {
         long interpolated = (long)((sourceTime - startOffset) * ((float)(sourceEnd - maxLimit) / (minLimit - startOffset)));
         long result = interpolated + maxLimit;
         result -= damping;
         long oscillation = interpolated / 20L;
         result -= oscillation;
         return NumberUtils.clamp(result, maxLimit, sourceEnd - 1L);
      } else {
         return maxLimit;
      }
   }
}
