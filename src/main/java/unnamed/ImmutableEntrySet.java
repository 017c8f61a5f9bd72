/*
 * An immutable Set view over an ImmutableMapBase that works in one of two modes chosen by kind. In
 * kind 0 it behaves as an entry set: membership checks a Map.Entry against the map, and iteration
 * and copying go through a lazily created EntryListAdapter. In any other kind, membership is a
 * non-null lookup of the object in the map, and iteration and copying go to the backing object as
 * a SortedBacking.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImmutableEntrySet extends ImmutableCollectionBase implements Set {
    // Lazily created list view used when kind is 0.
    public transient ImmutableListBase entries;
    public final int kind;
    public final transient ImmutableMapBase map;
    /**
     * Used only when kind is not 0, and always cast to SortedBacking. The constructor does not
     * check its type.
     */
    public final transient Serializable backing;

    /**
     * kind picks the mode, and map answers membership in both modes.
     */
    public ImmutableEntrySet(ImmutableMapBase immutableMap, Serializable serializable, int i) {
        super();
        this.kind = i;
        this.map = immutableMap;
        this.backing = serializable;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        switch (this.kind) {
            case 0: {
                // The adapter is created on first use and cached in entries, and iterator shares
                // the same instance.
                ImmutableListBase list = this.entries;
                if (list == null) {
                    list = new EntryListAdapter(this);
                    this.entries = list;
                }
                return list.copyInto(i, objArr);
            }
            default:
                return ((SortedBacking) this.backing).copyInto(i, objArr);
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // An entry matches only if its value is non-null and equals the map's value
                    // for its key. For example, key a with value 1 matches when the map maps a to
                    // 1; an entry with a null value never matches.
                    if (value != null && value.equals(this.map.get(key))) {
                        z = true;
                    }
                }
                return z;
            default:
                // Any object whose lookup returns a non-null value counts as present.
                return this.map.get(obj) != null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Two sets are equal when their sizes match and this set contains every
                    // element of the other. A NullPointerException or ClassCastException during
                    // the check counts as not equal.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SetUtils.hashCodeOf(this);
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                ImmutableListBase list = this.entries;
                if (list == null) {
                    list = new EntryListAdapter(this);
                    this.entries = list;
                }
                return list.listIterator(0);
            }
            default:
                // Iteration starts at position 0 of the backing's list iterator.
                return ((SortedBacking) this.backing).listIterator(0);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
