/*
 * Waiter record with volatile thread and next fields. The no-argument constructor registers the
 * current thread through ValueFuture.q0.o. The int constructor sets neither field and is used only
 * for sharedNode.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode sharedNode;
    public volatile Thread thread;
    public volatile WaiterNode next;

    static {
        sharedNode = new WaiterNode(0);
    }

    public WaiterNode() {
        Thread current = Thread.currentThread();
        ValueFuture.q0.o(this, current);
    }

    public WaiterNode(int ignored) {
    }
}
