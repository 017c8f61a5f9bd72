/*
 * Keeps a tree of TrackedRoot entries, each wrapping a TrackedNode, under a top-level RootSet, and
 * runs events through that tree. addPath merges an ordered list of nodes into the tree as one
 * root-to-leaf path, and dispatch prepares, processes and checks an event on the top-level
 * entries. Removals and recomputes requested during a dispatch are queued through the pending
 * flags. They run once dispatch has cleared isDispatching, so the element arrays are not changed
 * while they are being iterated.
 */
package unnamed;

import java.util.List;

public final class DependencyTracker {
    public final LayoutCoordinatesLike owner;
    /**
     * Nodes whose removal was requested during a dispatch; dispatch drains this list once its
     * event loops are done.
     */
    public final ItemList pendingRemovals;
    public final RootSet roots;
    /**
     * Per-time lists of the entries addPath touched while trackEvents was set; emptied at the end
     * of every addPath call.
     */
    public final LongObjectMap pendingByTime;
    /**
     * Set only while dispatch runs its event loops; removeFromTracking and flushPendingRecompute
     * defer their work while it is true.
     */
    public boolean isDispatching;
    public boolean hasPendingRecompute;
    public boolean hasPendingClear;
    public boolean hasPendingRemovals;

    public DependencyTracker(LayoutCoordinatesLike layoutCoordinates) {
        this.owner = layoutCoordinates;
        this.pendingRemovals = new ItemList();
        this.roots = new RootSet();
        this.pendingByTime = new LongObjectMap(10);
    }

    /**
     * Walks newRoots in order and goes down one level for each attached node. While every earlier
     * node has matched, it looks for an existing child whose node is equal and marks it dirty.
     * After the first miss it always creates new entries, so the rest of the path is appended as a
     * fresh chain. Detached nodes are skipped and do not change the parent.
     */
    public final void addPath(long time, List newRoots, boolean trackEvents) {
        int size = newRoots.size();
        RootSet parentSet;
        RootSet rootSet = parentSet = this.roots;
        // Once false it stays false, because a newly created entry has no children and any search
        // below it would miss.
        boolean reuseNode = true;
        LongObjectMap pendingByTime = this.pendingByTime;
        int c = 0;
        while (c < size) {
            TrackedNode node = (TrackedNode) newRoots.get(c);
            if (node.attached) {
                // Every attached node gets a new detach callback on each call, replacing any
                // earlier one.
                node.detachCallback = new TaskRunnable(19, this, node);
                TrackedRoot trackedRoot;
                found:
                {
                    if (reuseNode) {
                        ElementArray currentSet = parentSet.elements;
                        Object[] items = currentSet.items;
                        int length = currentSet.size;
                        Object match = null;
                        for (int search = 0; search < length; search++) {
                            if (((TrackedRoot) items[search]).node.equals(node)) {
                                match = items[search];
                                break;
                            }
                        }
                        trackedRoot = (TrackedRoot) match;
                        if (trackedRoot != null) {
                            trackedRoot.dirty = true;
                            trackedRoot.recomputeCounts.setTime(time);
                            if (trackEvents) {
                                ItemList items1 = (ItemList) pendingByTime.get(time);
                                if (items1 == null) {
                                    items1 = new ItemList();
                                    pendingByTime.put(time, items1);
                                }
                                items1.add(trackedRoot);
                            }
                            break found;
                        }
                        reuseNode = false;
                    }
                    trackedRoot = new TrackedRoot(node);
                    trackedRoot.recomputeCounts.setTime(time);
                    if (trackEvents) {
                        ItemList items2 = (ItemList) pendingByTime.get(time);
                        if (items2 == null) {
                            items2 = new ItemList();
                            pendingByTime.put(time, items2);
                        }
                        items2.add(trackedRoot);
                    }
                    parentSet.elements.add(trackedRoot);
                }
                // The matched or new entry becomes the parent for the next node; for new nodes a,
                // b and c this builds roots, then a, then b, then c.
                parentSet = trackedRoot;
            }
            c = c + 1;
        }
        if (trackEvents) {
            // Reads the map's slots directly: each control long packs 8 slot bytes, and a byte
            // below 128 marks an occupied slot at index c*8 + j.
            long[] keys = pendingByTime.keys;
            Object[] objArr4 = pendingByTime.values;
            long[] controlBytesCopy = pendingByTime.control;
            int lastControlIndex = controlBytesCopy.length - 2;
            if (lastControlIndex >= 0) {
                c = 0;
                while (true) {
                    long control = controlBytesCopy[c];
                    // only groups that hold at least one occupied slot
                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group except the last, which scans 7; with
                        // lastControlIndex 1, c=0 gives 8 - (~(-1)>>>31) = 8 and c=1 gives 8 -
                        // (~0>>>31) = 7.
                        int bitsSlots = 8 - (~(c - lastControlIndex) >>> 31);
                        int j = 0;
                        while (j < bitsSlots) {
                            if ((0xffL & control) < 128L) {
                                int slot = (c << 3) + j;
                                long time2 = keys[slot];
                                ItemList dirtyEvents = (ItemList) objArr4[slot];
                                // Each time's list of touched entries is passed to every top-level
                                // entry, not only to the entries on this path.
                                ElementArray currentSet2 = rootSet.elements;
                                Object[] elements2 = currentSet2.items;
                                int length = currentSet2.size;
                                for (int t = 0; t < length; t++) {
                                    ((TrackedRoot)elements2[t]).track(time2, dirtyEvents);
                                }
                            }
                            control >>= 8;
                            j++;
                        }
                        // A count below 8 means the final group has just been scanned.
                        if (bitsSlots != 8) {
                            break;
                        }
                    }
                    if (c == lastControlIndex) {
                        break;
                    }
                    c++;
                }
            }
        }
        // Runs even when trackEvents is false, so no lists carry over into the next call.
        pendingByTime.clear();
    }

    /**
     * Returns false without setting isDispatching when prepare rejects the event. Otherwise it
     * returns true if processEvent or checkEvent returned true for any top-level entry.
     */
    public final boolean dispatch(DispatchEvent dispatchEvent, boolean invalidateEvents) {
        RootSet parentSet = this.roots;
        ElementArray currentSet = parentSet.elements;
        if (!parentSet.prepare((LongKeyMap) dispatchEvent.changes, this.owner, dispatchEvent, invalidateEvents)) {
            return false;
        }
        boolean anyChanged = true;
        this.isDispatching = true;
        Object[] items = currentSet.items;
        int length = currentSet.size;
        int anyFulfilledEvents2 = 0;
        for (int t = 0; t < length; t++) {
            // processEvent is evaluated before the flag test, so it still runs on every entry
            // after one of them has returned true.
            if (!((TrackedRoot) items[t]).processEvent(dispatchEvent, invalidateEvents) && anyFulfilledEvents2 == 0) {
                anyFulfilledEvents2 = 0;
            } else {
                anyFulfilledEvents2 = 1;
            }
        }
        Object[] items2 = currentSet.items;
        int length2 = currentSet.size;
        int anyFulfilledEvents3 = 0;
        // Every processEvent call has finished before the first checkEvent call starts.
        for (int t2 = 0; t2 < length2; t2++) {
            if (!((TrackedRoot) items2[t2]).checkEvent(dispatchEvent) && anyFulfilledEvents3 == 0) {
                anyFulfilledEvents3 = 0;
            } else {
                anyFulfilledEvents3 = 1;
            }
        }
        parentSet.finishDispatch(dispatchEvent);
        if (anyFulfilledEvents3 == 0 && anyFulfilledEvents2 == 0) {
            anyChanged = false;
        }
        // Cleared before the queued work so that the removals and recompute below run directly
        // instead of being queued again.
        this.isDispatching = false;
        if (this.hasPendingRemovals) {
            this.hasPendingRemovals = false;
            ItemList pendingRemovals = this.pendingRemovals;
            int count = pendingRemovals.size;
            for (int t = 0; t < count; t++) {
                removeFromTracking((TrackedNode) pendingRemovals.get(t));
            }
            pendingRemovals.clear();
        }
        if (this.hasPendingRecompute) {
            this.hasPendingRecompute = false;
            this.flushPendingRecompute();
        }
        if (this.hasPendingClear) {
            this.hasPendingClear = false;
            parentSet.elements.clear();
        }
        return anyChanged;
    }

    /**
     * During a dispatch this only sets hasPendingRecompute, which dispatch acts on later.
     * Otherwise it recomputes every top-level entry and then empties the top level, unless
     * hasPendingClear is set; in that case the clear is left pending.
     */
    public final void flushPendingRecompute() {
        boolean anyChanged = true;
        if (this.isDispatching) {
            this.hasPendingRecompute = anyChanged;
            return;
        }
        ElementArray elements = this.roots.elements;
        Object[] items = elements.items;
        int length = elements.size;
        for (int t = 0; t < length; t++) {
            ((TrackedRoot) items[t]).recompute();
        }
        if (this.hasPendingClear) {
            this.hasPendingClear = anyChanged;
            return;
        }
        this.roots.elements.clear();
    }

    /**
     * Searches the whole tree depth-first using the RootSet's reusable stack and removes every
     * entry at any depth whose node equals the given one, calling recompute on each removed entry;
     * during a dispatch it only queues the node.
     */
    public final void removeFromTracking(TrackedNode node) {
        if (this.isDispatching) {
            this.hasPendingRemovals = true;
            this.pendingRemovals.add(node);
            return;
        }
        RootSet parentSet = this.roots;
        ItemList currentSets = parentSet.stack;
        currentSets.clear();
        currentSets.add(parentSet);
        while (currentSets.isNotEmpty()) {
            RootSet currentSet = (RootSet) currentSets.removeAt(currentSets.size - 1);
            int search = 0;
            while (true) {
                ElementArray elements = currentSet.elements;
                if (search >= elements.size) {
                    break;
                }
                TrackedRoot element = (TrackedRoot) elements.items[search];
                if (element.node.equals(node)) {
                    // the removal shifts the next element into this index
                    currentSet.elements.remove(element);
                    element.recompute();
                    continue;
                }
                // Only non-matching entries are pushed, so the children of a removed entry are
                // never visited.
                currentSets.add(element);
                search = search + 1;
            }
        }
    }
}
