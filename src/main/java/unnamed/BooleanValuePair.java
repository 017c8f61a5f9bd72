/*
 * Immutable pair of an enabled flag and a payload value, both fixed at construction.
 */
package unnamed;

public final class BooleanValuePair {
    public final boolean enabled;
    public final ValueHolder8 payload;

    public BooleanValuePair(boolean enabled, ValueHolder8 payload) {
        this.enabled = enabled;
        this.payload = payload;
    }
}
