/*
 * Walks a MapNode chain from tail toward head by following next links. As a NodeRemovalListener,
 * it moves its two cursors when a node is unlinked so that iteration never lands on a removed
 * node.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {
    public MapNode head;
    public MapNode tail;

    @Override
    public final void unlink(MapNode node) {
        MapNode mapNode = this.head;
        if (mapNode == node && node == this.tail) {
            this.tail = null;
            this.head = null;
            mapNode = null;
        }
        if (mapNode == node) {
            MapNode mapNode3 = mapNode.previous;
            this.head = mapNode3;
            mapNode = mapNode3;
        }
        MapNode mapNode4 = this.tail;
        if (mapNode4 == node) {
            MapNode mapNode3;
            if (mapNode4 == mapNode || mapNode == null) {
                mapNode3 = null;
            } else {
                mapNode3 = mapNode4.next;
            }
            this.tail = mapNode3;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public final Object next() {
        MapNode mapNode = this.tail;
        MapNode mapNode2 = this.head;
        // Returning head ends the walk by nulling tail, so hasNext is false afterwards.
        this.tail = (mapNode == mapNode2 || mapNode2 == null) ? null : mapNode.next;
        return mapNode;
    }
}
