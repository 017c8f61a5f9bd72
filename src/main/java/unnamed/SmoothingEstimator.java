/*
 * Exponentially smoothed rate of value change per time unit, clamped to a range from 0 to an upper
 * limit; -9223372036854775807 marks an unset last sample.
 */
package unnamed;

import android.util.Range;

public final class SmoothingEstimator
{
    public Range<Double> range;
    public double smoothed;
    public long lastTime;
    public long lastValue;

    public SmoothingEstimator()
    {
        range = new Range<>(0.0, 1.0);
        smoothed = ((Double) range.getUpper());
        lastTime = -9223372036854775807L;
        lastValue = -9223372036854775807L;
    }

    public final void update(long paramLong1, long paramLong2)
    {
        Checks.checkArgument(paramLong1 != -9223372036854775807L);
        Checks.checkArgument(paramLong2 != -9223372036854775807L);
        double d;
        // A first sample, or a repeated timestamp, counts as the upper limit; a negative rate is
        // clamped to 0.
        if ((lastTime != -9223372036854775807L) && (lastValue != -9223372036854775807L) && (paramLong1 != lastTime)) {
            d = (double) (paramLong2 - lastValue) / (paramLong1 - lastTime);
        } else {
            d = ((Double) range.getUpper());
        }
        // The new rate weighs about 0.2: with smoothed 1 and rate 0.5, the result is about 0.9.
        smoothed = ((Double) range.clamp(d)) * 0.20000000298023224 + smoothed * 0.800000011920929D;
        lastTime = paramLong1;
        lastValue = paramLong2;
    }

    public final void reset()
    {
        smoothed = ((Double) range.getUpper());
        lastTime = -9223372036854775807L;
        lastValue = -9223372036854775807L;
    }

    public final void setLimit(float paramFloat)
    {
        Checks.checkArgument(paramFloat > 0.0F);
        // Limit 4 gives a range of 0 to 0.25, and the reset restarts smoothing from 0.25.
        range = new Range<>(0.0D, 1.0D / paramFloat);
        reset();
    }
}
