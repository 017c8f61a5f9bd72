/*
 * Pairs a PathNode with an int depth in an immutable holder.
 */
package unnamed;

public final class PathEntry {
    public final PathNode node;
    public final int depth;

    public PathEntry(PathNode node, int depth) {
        this.node = node;
        this.depth = depth;
    }
}
