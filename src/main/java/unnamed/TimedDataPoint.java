/*
 * Mutable pair of a long time and a float value, with value-based equality, hashing and text.
 */
package unnamed;

public final class TimedDataPoint {
    public long time;
    public float value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedDataPoint)) {
            return false;
        }
        TimedDataPoint timedDataPoint = (TimedDataPoint) obj;
        if (this.time != timedDataPoint.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.value, timedDataPoint.value) == 0;
    }

    @Override
    public final int hashCode() {
        long j = this.time;
        // XORs the high and low 32 bits of time, multiplies by 31 and adds the float's bits; time
        // 5 with value 0f gives 155.
        return Float.floatToIntBits(this.value) + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DataPointAtTime(time=");
        stringBuilder.append(this.time);
        stringBuilder.append(", dataPoint=");
        stringBuilder.append(this.value);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
