/*
 * Iterates the entries of a two-part sorted map: first the entries in its entryList by position,
 * then the entries of its overflowEntries map through a lazily created iterator. kind picks which
 * map type the same logic casts to: 0 for SortedArrayMap, any other value for CompactSortedMap.
 * index is the list position of the last entry returned and starts at -1. nextCalled allows one
 * remove() per next().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class CompositeMapIterator implements Iterator {

    public final int kind;
    public final AbstractMap map;
    /**
     * After index passes the end of entryList, next() reads from the overflow iterator while index
     * keeps growing, which is how remove() tells which part the last entry came from.
     */
    public int index;
    public Iterator delegate;
    public boolean nextCalled;

    public CompositeMapIterator(AbstractMap map, int kind) {
        this.kind = kind;
        this.map = map;
        index = -1;
    }

    /**
     * Creates the overflow iterator on first use and caches it, so later calls continue from where
     * the overflow iteration stopped.
     */
    public final Iterator delegateIterator() {
        switch (kind) {
            default -> {
                if (delegate == null) {
                    delegate = ((CompactSortedMap) map).overflowEntries.entrySet().iterator();
                }
                return delegate;
            }
            case 0 -> {
                if (delegate == null) {
                    delegate = ((SortedArrayMap) map).overflowEntries.entrySet().iterator();
                }
                return delegate;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            default -> {
                CompactSortedMap compactMap = (CompactSortedMap) map;
                // True while a list entry remains after index, e.g. index 1 with 3 list entries;
                // the overflow iterator is created only when the overflow map is non-empty.
                return (index + 1 < compactMap.entryList.size()) ||
                        (!compactMap.overflowEntries.isEmpty() && delegateIterator().hasNext());
            }
            case 0 -> {
                SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
                return (index + 1 < sortedArrayMap.entryList.size()) ||
                        (!sortedArrayMap.overflowEntries.isEmpty() && delegateIterator().hasNext());
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            default -> {
                nextCalled = true;
                CompactSortedMap compactMap = (CompactSortedMap) map;
                // Pre-increments index, so the first call reads entry 0; once past the list end,
                // every call pulls from the overflow iterator.
                return ++index < compactMap.entryList.size() ? (Map.Entry) compactMap.entryList.get(index)
                        : (Map.Entry) delegateIterator().next();
            }
            case 0 -> {
                nextCalled = true;
                SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
                return ++index < sortedArrayMap.entryList.size() ? (Map.Entry) sortedArrayMap.entryList.get(index)
                        : (Map.Entry) delegateIterator().next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            default -> {
                CompactSortedMap compactMap = (CompactSortedMap) map;
                // Clearing nextCalled first sends a second remove() without a new next() to the
                // illegal-state branch.
                if (nextCalled) {
                    nextCalled = false;
                    compactMap.checkMutable();
                    if (index < compactMap.entryList.size()) {
                        // Decrementing index after removal makes the next call to next() read the
                        // same position again, e.g. removing at index 2 leaves index 1, so next()
                        // reads whatever entry is now at position 2.
                        compactMap.removeArrayEntryAt(index--);
                    } else {
                        delegateIterator().remove();
                    }
                } else {
                    Preconditions2.throwIllegalState("remove() was called before next()");
                }
            }
            // Same steps as the other branch, applied to a SortedArrayMap.
            case 0 -> {
                SortedArrayMap sortedArrayMap = (SortedArrayMap) map;
                if (nextCalled) {
                    nextCalled = false;
                    sortedArrayMap.checkMutable();
                    if (index < sortedArrayMap.entryList.size()) {
                        sortedArrayMap.removeArrayEntryAt(index--);
                    } else {
                        delegateIterator().remove();
                    }
                } else {
                    Preconditions2.throwIllegalState("remove() was called before next()");
                }
            }
        }
    }
}
