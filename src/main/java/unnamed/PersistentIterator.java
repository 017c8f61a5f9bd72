/*
 * Iterates a MutableSetWrapper by delegating hasNext and next to the iterator of a
 * SlotScanCoroutine built over the wrapper and this iterator. It removes elements through the
 * wrapper's mutableSet by index. The shown constructor only builds kind 2, and every method throws
 * IllegalStateException for any other kind.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableIterator;

public class PersistentIterator implements Iterator, KMutableIterator {
    public final int kind;
    public final Object source;
    public Object _next;
    public int state;

    public PersistentIterator(MutableSetWrapper mutableSetWrapper) {
        this.kind = 2;
        this.source = mutableSetWrapper;
        this.state = -1;
        this._next = new SlotScanCoroutine(mutableSetWrapper, this).iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 2:
                return ((Iterator) this._next).hasNext();
            default:
                throw new IllegalStateException("PersistentIterator kind " + kind);
        }
    }

    @Override
    public Object next() {
        Object key = null;
        switch (kind) {
            case 2:
                return ((Iterator) this._next).next();
            default:
                throw new IllegalStateException("PersistentIterator kind " + kind);
        }
    }

    @Override
    public void remove() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 2:
                // Removes only when state holds an index, then resets it to -1, so a second remove
                // before a new index is set does nothing.
                if (this.state != -1) {
                    ((MutableSetWrapper) obj).mutableSet.removeAt(this.state);
                    this.state = -1;
                }
                return;
            default:
                throw new IllegalStateException("PersistentIterator kind " + kind);
        }
    }
}
