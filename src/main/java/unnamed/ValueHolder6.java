/*
 * Immutable holder of a single WrappedValue, set once in the constructor.
 */
package unnamed;

public final class ValueHolder6 {
    public final WrappedValue value;

    public ValueHolder6(WrappedValue value) {
        this.value = value;
    }
}
