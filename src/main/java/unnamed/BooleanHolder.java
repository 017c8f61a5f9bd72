/*
 * HolderBase carrying a single boolean fixed at construction.
 */
package unnamed;

public final class BooleanHolder extends HolderBase {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
