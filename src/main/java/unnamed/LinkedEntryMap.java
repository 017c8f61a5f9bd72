/*
 * Insertion-ordered key-value map kept as a doubly linked list of MapNode entries, found by linear
 * search with equals. Iterators handed out are tracked in a WeakHashMap so remove can notify them
 * before unlinking a node, and an iterator drops out of it once nothing else references it.
 * equals, hashCode and toString all walk the entries through iterator().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {
    public MapNode head;
    public MapNode tail;
    /**
     * Keys are the live iterators; the Boolean values carry no meaning.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;

    /**
     * Returns the existing value without replacing it when the key is present; otherwise appends a
     * new node at the tail, grows size and returns null, so a null return cannot tell a new insert
     * from a stored null value.
     */
    public final Object putIfAbsent(Object key, Object value) {
        MapNode node = this.head;
        while (true) {
            if (node == null) {
                break;
            }
            else if (node.key.equals(key)) {
                break;
            }
            node = node.next;
        }
        if (node == null) {
            MapNode next = new MapNode(key, value);
            this.size += 1;
            MapNode last = this.tail;
            // An empty list has no tail, so the new node becomes both head and tail.
            if (last == null) {
                this.head = next;
                this.tail = next;
            }
            else {
                last.next = next;
                next.prev = last;
                this.tail = next;
            }
            return null;
        }
        else return node.value;
    }

    public final Object remove(Object key) {
        MapNode node = this.head;
        while (true) {
            if (node == null) {
                break;
            }
            else if (node.key.equals(key)) {
                break;
            }
            node = node.next;
        }
        if (node == null) {
            return null;
        }
        else {
            --this.size;
            WeakHashMap listeners = this.iterators;
            // Listeners run while the node still has its prev and next links, before the unlinking
            // below.
            if (!listeners.isEmpty()) {
                // Live iterators are told about the removal so they can step past the node
                for (NodeRemovalListener listener : (Set<NodeRemovalListener>) listeners.keySet()) {
                    listener.onNodeRemoved(node);
                }
            }
            MapNode previous = node.prev;
            MapNode following = node.next;
            if (previous != null) {
                previous.next = following;
            } else {
                this.head = following;
            }
            MapNode after = node.next;
            if (after != null) {
                after.prev = previous;
            } else {
                this.tail = previous;
            }
            // Clearing the removed node's links keeps it from pointing back into the list.
            node.prev = null;
            node.next = null;
            return node.value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof LinkedEntryMap)) {
            return false;
        }
        else {
            LinkedEntryMap otherMap = (LinkedEntryMap) other;
            // Entries are then compared pairwise in iteration order, so maps holding the same
            // pairs inserted in different orders are not equal.
            if (this.size != otherMap.size) {
                return false;
            }
            else {
                Iterator first = this.iterator();
                Iterator second = otherMap.iterator();
                Map.Entry entry;
                Object otherEntry;
                while (true) {
                    if (!first.hasNext()) {
                        break;
                    }
                    if (!second.hasNext()) {
                        break;
                    }
                    entry = (Map.Entry) first.next();
                    otherEntry = second.next();
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                }
                boolean same;
                // Equal only when both iterators run out together.
                if (!first.hasNext() && !second.hasNext()) {
                    same = true;
                } else {
                    same = false;
                }
                return same;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        Iterator entries = this.iterator();
        while (entries.hasNext()) {
            // Summing entry hashes makes the result independent of entry order.
            hash += ((Map.Entry) entries.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        MapNode first = this.head;
        MapNode end = this.tail;
        MapEntryIterator entries = new MapEntryIterator();
        entries.end = end;
        entries.current = first;
        // Every call registers the new iterator, including those made inside equals, hashCode and
        // toString.
        this.iterators.put(entries, Boolean.FALSE);
        return entries;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator entries = this.iterator();
        while (entries.hasNext()) {
            builder.append(((Map.Entry) entries.next()).toString());
            if (entries.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
