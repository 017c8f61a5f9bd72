/*
 * Holds one value that may be absent: the no-argument constructor creates the empty instance, and
 * the other constructor stores only non-null values.
 */
package unnamed;

public final class OptionalValue2 {
    public final Object value;

    public OptionalValue2() {
        this.value = null;
    }

    public final Object getValue() {
        Object current = this.value;
        if (current != null) {
            return current;
        }
        yq9.j("No value present");
        return null;
    }

    /**
     * Absence is marked only by a null value.
     */
    public final boolean isPresent() {
        return this.value != null;
    }

    public OptionalValue2(Object value) {
        if (value != null) {
            this.value = value;
        } else {
            c3d.e("value for optional is empty.");
            throw null;
        }
    }
}
