/*
 * Mutable holder for four int edges, with no ordering or range checks.
 */
package unnamed;

public final class Bounds2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
