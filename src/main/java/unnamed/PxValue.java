package unnamed;

public final class PxValue implements MarkerInterface3 {
    public final float value;

    public PxValue(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PxValue)) {
            return false;
        }
        // Compares bit patterns, so NaN equals itself and 0.0f differs from -0.0f, matching
        // hashCode.
        return Float.floatToIntBits(this.value) == Float.floatToIntBits(((PxValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hash from raw bits, so -0.0f and 0.0f hash differently.
        return Float.floatToIntBits(this.value);
    }
}
