/*
 * Mutable holder of three boolean states and an int level; it has no behavior of its own.
 */
package unnamed;

public final class RenderFlags {

    public boolean enabled;

    public boolean visible;

    public boolean pressed;

    public int level;
}
