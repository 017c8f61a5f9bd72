/*
 * Immutable pairing of a fixed value with a ValueFactory, serving as a binding source.
 */
package unnamed;

public final class ValueBinding implements BindingSource {
    public final Object value;
    public final ValueFactory factory;

    public ValueBinding(ValueFactory factory, Object value) {
        this.value = value;
        this.factory = factory;
    }
}
