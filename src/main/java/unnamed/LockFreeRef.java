/*
 * Lock-free holder of a chain of RefNode objects, with curRef pointing at the current node, which
 * starts as new RefNode(8). offer, removeOrNull and close each loop on the current node. When that
 * node cannot serve the call, they move curRef on to its copyNode() and retry. The static
 * initializer resolves curRef both for an AtomicReferenceFieldUpdater and as an Unsafe offset used
 * by the compare-and-swap loops.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class LockFreeRef {
    public static final AtomicReferenceFieldUpdater CUR_REF_UPDATER;
    public static final long CUR_REF_OFFSET;
    private volatile Object curRef;

    public LockFreeRef() {
        RefNode refNode = new RefNode(8);
        this.curRef = refNode;
    }

    static {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeRef.class, Object.class, "curRef");
        CUR_REF_UPDATER = atomicReferenceFieldUpdater;
        try {
            CUR_REF_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(LockFreeRef.class.getDeclaredField("curRef"));
        }
        catch (Throwable throwable) {
            // rethrow lets any Throwable escape unchecked. The throw keyword tells the compiler
            // this path ends, so CUR_REF_OFFSET counts as definitely assigned.
            throw LockFreeRef.<RuntimeException>rethrow(throwable);
        }
    }

    public final void close() {
        while (true) {
            RefNode current = (RefNode)this.curRef;
            if (current.isFrozen()) {
                return;
            }
            // Repeats until the current node reports isFrozen, replacing it with a copy through
            // RefUtils.replace each time.
            RefUtils.replace(this, current, current.copyNode());
        }
    }

    public final boolean isClosed() {
        RefNode refNode = (RefNode)this.curRef;
        return refNode.isClosed();
    }

    public final boolean offer(Object object) {
        while (true) {
            RefNode current = (RefNode)this.curRef;
            int result = current.tryOffer(object);
            // tryOffer result codes: 0 ends with true, 2 ends with false, 1 advances to a copied
            // node, and any other value retries from a fresh read of curRef.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            RefNode next = current.copyNode();
            Unsafe unsafe;
            long offset;
            // advance to the next node unless another thread already moved on
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, current, next) && unsafe.getObjectVolatile(this, offset) == current);
        }
    }

    public final Object removeOrNull() {
        while (true) {
            RefNode current = (RefNode)this.curRef;
            Object value = current.peekValue();
            // Any value other than RefNode.REMOVED_MARK, including null, is returned as it is; the
            // mark makes the loop advance to a copied node and read again.
            if (value != RefNode.REMOVED_MARK) {
                return value;
            }
            RefNode next = current.copyNode();
            Unsafe unsafe;
            long offset;
            // advance to the next node unless another thread already moved on
            do {
                unsafe = UnsafeAccess.unsafe;
                offset = CUR_REF_OFFSET;
            } while (!unsafe.compareAndSwapObject(this, offset, current, next) && unsafe.getObjectVolatile(this, offset) == current);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
