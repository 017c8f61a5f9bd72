/*
 * Exposes the keys of a map-entry iterator. next remembers the entry whose key it returned, and
 * remove deletes that entry through the delegate and then clears its value, which must be a
 * Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntryKeyIterator
implements Iterator {
    public final Iterator delegate;
    public Map.Entry lastEntry;

    public EntryKeyIterator(rke multimap, Iterator iterator) {
        this.delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry;
        this.lastEntry = entry = (Map.Entry)this.delegate.next();
        return entry.getKey();
    }

    @Override
    public final void remove() {
        // lastEntry is reset to null after each removal, so a second remove without a next in
        // between reaches Preconditions2.fail.
        Map.Entry entry = this.lastEntry;
        boolean bl2 = entry != null;
        if (bl2) {
            Collection collection = (Collection)entry.getValue();
            this.delegate.remove();
            collection.size();
            collection.clear();
            this.lastEntry = null;
            return;
        }
        String string = "no calls to next() since the last call to remove()";
        Preconditions2.fail(string);
    }
}
