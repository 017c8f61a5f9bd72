/*
 * A ValueSource that always reports itself constant and returns the value it was built with;
 * toString gives "null" for a null value.
 */
package unnamed;

import java.io.Serializable;

public final class ConstantValue implements ValueSource, Serializable {

    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isConstant() {
        return true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
