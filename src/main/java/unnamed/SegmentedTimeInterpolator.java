/*
 * Finds the segment that the elapsed time falls in, then returns that segment's index over the
 * count plus the time into the segment over the total duration.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SegmentedTimeInterpolator implements TimeInterpolator {
    public int[] segmentDurations;
    public int segmentCount;
    public int totalDuration;

    @Override
    public final float getInterpolation(float f) {
        // For durations 100 and 300 with a total of 400, f = 0.5 gives 200, which passes the first
        // segment with 100 left over, so the result is 1/2 + 100/400 = 0.75.
        int i = (int) ((f * this.totalDuration) + 0.5f);
        int i2 = this.segmentCount;
        int[] iArr = this.segmentDurations;
        int i4 = 0;
        while (i4 < i2) {
            int i5 = iArr[i4];
            if (i < i5) {
                break;
            }
            i -= i5;
            i4++;
        }
        return (float) i4 / i2 + (i4 < i2 ? (float) i / this.totalDuration : 0.0f);
    }
}
