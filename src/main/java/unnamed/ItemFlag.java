/*
 * Immutable record of a name plus enabled and visible flags.
 */
package unnamed;

public final class ItemFlag {
    public final String name;
    public final boolean enabled;
    public final boolean visible;

    public ItemFlag(String name, boolean enabled, boolean visible) {
        // Throws NullPointerException when name is null.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.visible = visible;
    }
}
