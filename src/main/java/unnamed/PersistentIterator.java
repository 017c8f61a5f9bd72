package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * One iterator class serving four kinds of source, chosen by kind. 0 is a generator cursor, 1 a
 * mutable list, 2 a mutable set, and 3 a linked persistent map walked by key.
 */
public class PersistentIterator implements Iterator, MappedMarker {
    public final int kind;
    public final Object source;
    public Object _next;
    public int state;

    public PersistentIterator(Object next, Map source) {
        this.kind = 3;
        this._next = next;
        this.source = source;
    }

    public PersistentIterator(MapCursor mapCursor) {
        this.kind = 0;
        this.source = mapCursor;
        // -2 means the initial value has not been taken yet; -1 means the next value still needs
        // computing; 0 means done; 1 means a value is ready.
        this.state = -2;
    }

    public PersistentIterator(MutableListWrapper mutableListWrapper) {
        this.kind = 1;
        this.source = mutableListWrapper;
        this.state = -1;
        this._next = CoroutineUtils.createSequence(new ListCoroutine(mutableListWrapper, this, null));
    }

    public PersistentIterator(MutableSetWrapper mutableSetWrapper) {
        this.kind = 2;
        this.source = mutableSetWrapper;
        this.state = -1;
        this._next = CoroutineUtils.createSequence(new SetIteratorCoroutine(mutableSetWrapper, this, null));
    }

    public void advance() {
        Object initial;
        int kind = this.state;
        MapCursor mapCursor = (MapCursor) this.source;
        // The first advance reads the initializer; later ones apply transform to the previous
        // value. A null result ends the sequence.
        if (kind == -2) {
            initial = ((Callback2) mapCursor.initializer).getInitial();
        } else {
            SuspendAction6 transform = mapCursor.transform;
            initial = this._next;
            initial.getClass();
            initial = transform.invoke(initial);
        }
        this._next = initial;
        this.state = initial == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                if (state < 0) {
                    advance();
                }
                return this.state == 1;
            case 1:
                return ((NativeIterator) this._next).hasNext();
            case 2:
                return ((NativeIterator) this._next).hasNext();
            default:
                // For kind 3, state counts the keys already returned; iteration ends when that
                // count reaches the map size.
                return state < ((Map) this.source).size();
        }
    }

    @Override
    public Object next() {
        Object key = null;
        switch (kind) {
            case 0:
                if (this.state < 0) {
                    advance();
                }
                if (this.state != 0) {
                    key = this._next;
                    key.getClass();
                    this.state = -1;
                } else {
                    IteratorUtils.throwNoSuchElement();
                }
                return key;
            case 1:
                return ((NativeIterator) this._next).next();
            case 2:
                return ((NativeIterator) this._next).next();
            default:
                if (hasNext()) {
                    key = this._next;
                    this.state++;
                    // Each entry links to the next key, so a missing lookup means the key's hash
                    // changed and the chain cannot be followed.
                    Object persistentEntry = ((Map) this.source).get(key);
                    if (persistentEntry == null) {
                        throw new ConcurrentModificationException(StringHelpers.buildStringWithObject(key, "Hash code of an element (", ") has changed after it was added to the persistent set."));
                    }
                    this._next = ((PersistentEntry) persistentEntry).value;
                } else {
                    IteratorUtils.throwNoSuchElement();
                }
                return key;
        }
    }

    @Override
    public void remove() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // state -1 means there is no element to remove, so a second remove is a no-op.
                if (this.state != -1) {
                    ((MutableListWrapper) obj).list.removeAt(this.state);
                    this.state = -1;
                }
                return;
            case 2:
                if (this.state != -1) {
                    ((MutableSetWrapper) obj).mutableSet.remove(this.state);
                    this.state = -1;
                }
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
