package unnamed;

/**
 * Value wrapper for the primary directional motion axis of an indirect pointer event.
 */
public final class IndirectPointerAxis {

    /**
     * Raw axis code; equality and hash depend on it alone.
     */
    public final int value;

    public IndirectPointerAxis(int value) {
        this.value = value;
    }
    /**
     * Returns whether this axis is equal to another object.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IndirectPointerAxis)) {
            return false;
        }
        int otherValue = ((IndirectPointerAxis) other).value;
        return this.value == otherValue;
    }
    @Override
    public final int hashCode() {
        // The raw value serves as its own hash.
        return this.value;
    }
    /**
     * Returns a string representation of the value.
     */
    @Override
    public final String toString() {
        return Strings.surround(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
