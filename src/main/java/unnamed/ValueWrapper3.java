/*
 * Immutable ValueState whose isSet reports isAssigned and whose getValue returns value as given.
 * value may be non-null even when isAssigned is false.
 */
package unnamed;

public final class ValueWrapper3 implements ValueState {
    public final Object value;
    public final boolean isAssigned;

    public ValueWrapper3(Object value, boolean isAssigned) {
        this.value = value;
        this.isAssigned = isAssigned;
    }

    @Override // unnamed.ValueState
    public final boolean isSet() {
        return this.isAssigned;
    }

    @Override // unnamed.ValueState
    public final Object getValue() {
        return this.value;
    }
}
