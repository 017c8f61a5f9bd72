/*
 * Wraps a fixed boolean as a ValueProvider; getValue returns it boxed as a Boolean.
 */
package unnamed;

public final class BooleanValue
implements ValueProvider {
    public final boolean value;

    public BooleanValue(boolean bl) {
        this.value = bl;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
