/*
 * Wraps a float value. Only the from argument is stored; the to argument is discarded at
 * construction.
 */
package unnamed;

public final class FloatValue {
    public FloatValue(float from, float to) {
        this.value = from;
    }

    public final float value;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal when the other object is a FloatValue whose value
            // FloatUtils.approxEquals accepts against this one.
            return other != null && (other instanceof FloatValue) && FloatUtils.approxEquals(0.0f, 0.0f) && FloatUtils.approxEquals(0.0f, 0.0f) && FloatUtils.approxEquals(0.0f, 0.0f) && FloatUtils.approxEquals(this.value, ((FloatValue) other).value) && FloatUtils.approxEquals(0.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ReflectionUtils.hashFloat(0.0f, ReflectionUtils.hashFloat(0.0f, Float.floatToIntBits(0.0f) * 31, 31), 31);
        int withValue = ReflectionUtils.hashFloat(this.value, hash, 31);
        return Float.floatToIntBits(0.0f) + withValue;
    }
}
