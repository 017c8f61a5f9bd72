/*
 * Mutable builder over an OrderedSetSnapshot that keeps insertion order by storing, for each
 * element, a LinkNode with its previous and next neighbours in a persistent-map builder, with head
 * and tail marking the ends. SESSION_SERIALIZER serves as the no-neighbour sentinel. Edits change
 * the map and the ends; build freezes them into a snapshot and makes it the new owner.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LinkedIdentitySet extends AbstractCollectionBase implements Collection, SeekableSource {
    public OrderedSetSnapshot owner;
    public Object head;
    public Object tail;
    public final LinkMapBuilder table;

    @Override
    public final int getSize() {
        return table.size;
    }

    @Override
    public final boolean contains(Object element) {
        return table.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new MapEntryIterator(this);
    }

    public final OrderedSetSnapshot build() {
        PersistentLinkMap built = table.build();
        OrderedSetSnapshot snapshot;
        // When no edit changed the map, the builder returns the same map and the old snapshot is
        // reused instead of allocating a new one.
        if (built == owner.entries) {
            snapshot = owner;
        } else {
            snapshot = new OrderedSetSnapshot(head, tail, built);
        }

        owner = snapshot;
        return snapshot;
    }

    @Override
    public final boolean add(Object element) {
        if (table.containsKey(element)) {
            return false;
        } else {
            if (isEmpty()) {
                head = element;
                tail = element;
                table.put(element, new LinkNode());
            } else {
                // Appending rewrites the old tail's node to point forward at element: with [A, B],
                // adding C makes B's node (A, C), C's node starts from B, and C becomes tail.
                Object lastLinks = table.get(tail);
                lastLinks.getClass();
                LinkNode last = (LinkNode)lastLinks;
                table.put(tail, new LinkNode(last.previous, element));
                table.put(element, new LinkNode(tail));
                tail = element;
            }

            return true;
        }
    }

    @Override
    public final void clear() {
        table.clear();
        // Both ends return to the sentinel that marks no neighbour.
        tail = TomComponentFactory.SESSION_SERIALIZER;
        head = TomComponentFactory.SESSION_SERIALIZER;
    }

    @Override
    public final boolean remove(Object element) {
        LinkMapBuilder links = table;
        LinkNode removed = (LinkNode)links.remove(element);
        // An absent element leaves the set unchanged and returns false.
        if (removed == null) {
            return false;
        } else {
            Object next = removed.next;
            Object previous = removed.previous;
            // Removing B from [A, B, C] rewrites A's next to C and C's previous to A; a sentinel
            // neighbour instead moves head or tail to the remaining side.
            if (previous != TomComponentFactory.SESSION_SERIALIZER) {
                Object previousLinks = links.get(previous);
                previousLinks.getClass();
                LinkNode previousNode = (LinkNode)previousLinks;
                links.put(previous, new LinkNode(previousNode.previous, next));
            } else {
                head = next;
            }

            if (next != TomComponentFactory.SESSION_SERIALIZER) {
                Object nextLinks = links.get(next);
                nextLinks.getClass();
                LinkNode nextNode = (LinkNode)nextLinks;
                links.put(next, new LinkNode(previous, nextNode.next));
            } else {
                tail = previous;
            }

            return true;
        }
    }

    public LinkedIdentitySet(OrderedSetSnapshot snapshot) {
        super(0);
        this.owner = snapshot;
        this.head = snapshot.first;
        this.tail = snapshot.last;
        this.table = snapshot.entries.builder();
    }
}
