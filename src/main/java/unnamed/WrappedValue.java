/*
 * ValueBase holding a single object reference, stored exactly as given.
 */
package unnamed;

public final class WrappedValue extends ValueBase {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
