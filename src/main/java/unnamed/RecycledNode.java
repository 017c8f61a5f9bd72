/*
 * A node holding a count and two frame ranges; obtain takes one from a shared pool of up to 20
 * when one is free, otherwise it creates a new one.
 */
package unnamed;

public final class RecycledNode {
    public static final SimplePool pool = new SimplePool(20);
    public int count;
    public FrameRange first;
    public FrameRange second;

    public static RecycledNode obtain() {
        RecycledNode node = (RecycledNode) pool.acquire();
        return node == null ? new RecycledNode() : node;
    }
}
