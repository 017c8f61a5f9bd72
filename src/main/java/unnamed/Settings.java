/*
 * Immutable pair of an enabled flag and a count; DEFAULT holds false and 0.
 */
package unnamed;

public final class Settings {
    public static final Settings DEFAULT = new Settings(false, 0);
    public final boolean enabled;
    public final int count;

    public Settings(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
