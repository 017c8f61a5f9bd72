/*
 * Walks a NodeList from its head along successor links, returning each ListNode2. As a
 * NodeObserver it hears about removals. If the node it last returned is removed, it steps back to
 * that node's predecessor, or to the start state when there is none. The next call then continues
 * from the predecessor's successor.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator implementation for a [NodeList] that also handles deletion of entries from this list
 * during iteration.
 */
public final class NodeListIterator extends NodeObserver implements Iterator {

    public final NodeList list;
    public ListNode2 current;
    /**
     * Stays true until the first next. While it is true, hasNext only checks whether the list has
     * a head.
     */
    public boolean atStart = true;

    public NodeListIterator(NodeList list) {
        this.list = list;
    }

    @Override // unnamed.NodeObserver
    public final void onNodeRemoved(ListNode2 node) {
        if (node == this.current) {
            ListNode2 prev = this.current.previous;
            this.current = prev;
            this.atStart = prev == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.atStart) {
            return this.list.head != null;
        }
        ListNode2 listNode = this.current;
        return (listNode == null || listNode.successor == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            ListNode2 first = this.list.head;
            this.current = first;
            return first;
        }
        ListNode2 node = this.current;
        ListNode2 following = null;
        if (node != null) {
            following = node.successor;
        }
        this.current = following;
        return following;
    }
}
