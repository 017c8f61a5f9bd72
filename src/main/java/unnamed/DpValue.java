package unnamed;

/**
 * Immutable wrapper for a float size value with value-based equality.
 */
public final class DpValue implements SizeValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DpValue)) {
            return false;
        } else {
            float own = this.value;
            float theirs = ((DpValue) other).value;
            // Float.compare semantics: NaN equals itself, while 0.0 and -0.0 are distinct,
            // consistent with hashCode and compareTo.
            return Float.compare(own, theirs) == 0;
        }
    }

    /** Orders by the float value, as Dp does (Float.compare: -0.0 before 0.0, NaN last). */
    public final int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
