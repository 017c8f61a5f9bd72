/*
 * Holds a window [start, end), starting at [0, 1000) for a fresh buffer, and a RangeTree of packed
 * ranges whose flags mark open starts and ends. advance extends the window's end and rewind
 * extends its start. Each first collects the tree nodes that touch the new strip with a bounded
 * in-order walk, then rewrites their bounds. Rewritten ranges that become empty are freed, ranges
 * whose position in the order changed are reinserted, and the tree is rebalanced. equals and
 * hashCode cover start, end and the tree but not reversed.
 */
package unnamed;

public final class RangeBuffer {
    public final boolean reversed;
    public final RangeTree tree;
    public int start;
    public int end;

    /**
     * With a source buffer, its tree is frozen before this buffer's tree is built from it, and its
     * window is taken over. Without one, or without a tree, the tree starts empty; only a missing
     * source resets the window to [0, 1000).
     */
    public RangeBuffer(RangeBuffer rangeBuffer, boolean reversed) {
        this.reversed = reversed;
        if (rangeBuffer != null) {
            RangeTree rangeTree = rangeBuffer.tree;
            if (rangeTree != null) {
                rangeTree.freeze();
                this.tree = new RangeTree(rangeTree);
            } else {
                this.tree = new RangeTree(null);
            }
        } else {
            this.tree = new RangeTree(null);
        }
        if (rangeBuffer != null) {
            this.start = rangeBuffer.start;
            this.end = rangeBuffer.end;
        } else {
            this.start = 0;
            this.end = 1000;
        }
    }

    /**
     * Grows the window's end by amount and adjusts ranges touching [oldEnd, oldEnd + amount].
     * this.end stays at oldEnd until the last line, so every comparison below uses the old edge.
     * Example: window [0,1000) and advance(10) give limit 1010; a range [400,1000) becomes
     * [400,1010), and a range starting at 1000 gets start 1010.
     */
    public final void advance(int amount) {
        long pack;
        int newStart;
        int newEnd;
        if (amount == 0) {
            return;
        }
        int oldEnd = this.end;
        int limit = oldEnd + amount;
        RangeTree rangeTree = this.tree;
        RangeCollector scratch = rangeTree.collector();
        int sentinel = rangeTree.sentinel;
        int root = rangeTree.root;
        // The walk runs only when the root's low value is at least oldEnd and its high value at
        // most limit; otherwise nothing is collected and only the end moves.
        if (root != sentinel && rangeTree.getLow(root) >= oldEnd && rangeTree.getHigh(rangeTree.root) <= limit) {
            // In-order walk: step 0 descends left, step 1 visits the node, step 2 climbs back up.
            int node = rangeTree.root;
            int step = 0;
            while (node != sentinel) {
                if (step == 0) {
                    if (rangeTree.leftOf(node) != sentinel && rangeTree.getLow(rangeTree.leftOf(node)) >= oldEnd) {
                        node = rangeTree.leftOf(node);
                    } else {
                        step = 1;
                    }
                } else {
                    if (step != 1) {
                        if (step == 2) {
                            if (rangeTree.parentOf(node) != sentinel) {
                                if (node == rangeTree.leftOf(rangeTree.parentOf(node))) {
                                    step = 1;
                                } else {
                                    step = 2;
                                }
                            }
                            node = rangeTree.parentOf(node);
                        }
                    } else {
                        // A node is collected when its range overlaps [oldEnd, limit], including
                        // ranges that merely touch either edge.
                        if (rangeTree.startOf(node) <= limit && rangeTree.endOf(node) >= oldEnd) {
                            scratch.add(node);
                        }
                        if (rangeTree.rightOf(node) != sentinel && rangeTree.getLow(rangeTree.rightOf(node)) >= oldEnd && rangeTree.getHigh(rangeTree.rightOf(node)) <= limit) {
                            node = rangeTree.rightOf(node);
                            step = 0;
                        } else {
                            step = 2;
                        }
                    }
                }
            }
        }
        int count = scratch.size;
        int lastStart = oldEnd;
        int kept = 0;
        for (int i = 0; i < count; i++) {
            int index = scratch.get(i);
            long value = rangeTree.valueOf(index);
            // A start exactly at the old edge moves to limit. A start inside the strip moves to
            // this.start when open and to limit when closed. Starts outside the strip are kept.
            if (RangeEncoding.startOf(value) != this.end) {
                int startOf = RangeEncoding.startOf(value);
                int edge = this.end;
                if (edge <= startOf && startOf <= limit) {
                    if (RangeEncoding.isOpenStart(value)) {
                        newStart = this.start;
                    } else {
                        newStart = limit;
                    }
                } else {
                    newStart = RangeEncoding.startOf(value);
                }
            } else {
                newStart = limit;
            }
            // The end is the low 31 bits of the packed value.
            int high = (int) (value & 0x7fffffffL);
            int endMark = this.end;
            // An end exactly at the old edge moves to limit. An end inside the strip moves to
            // limit when open and to this.start when closed. Ends outside the strip are kept.
            if (high != endMark) {
                if (endMark <= high && high <= limit) {
                    if (RangeEncoding.isOpenEnd(value)) {
                        newEnd = limit;
                    } else {
                        newEnd = this.start;
                    }
                } else {
                    newEnd = high;
                }
            } else {
                newEnd = limit;
            }
            // A range that is inverted, empty, or exactly equal to the whole new window is
            // collapsed to an empty range at newStart with both flags cleared.
            if (newStart < newEnd && (newStart != this.start || newEnd != limit)) {
                pack = RangeEncoding.pack(newStart, newEnd, RangeEncoding.isOpenStart(value), RangeEncoding.isOpenEnd(value));
            } else {
                pack = RangeEncoding.pack(newStart, newStart, false, false);
            }
            int previousStart = rangeTree.startOf(index);
            // The packed value lives two slots after the node index in the store.
            rangeTree.store.set(index + 2, pack);
            rangeTree.detach(index);
            int packedStart = RangeEncoding.startOf(pack);
            if (packedStart < ((int) (pack & 0x7fffffffL))) {
                // Nodes whose new start breaks the ascending order of kept starts, passes limit,
                // or moved from before oldEnd are unlinked and queued for reinsertion. Their
                // indices are compacted to the front of scratch.
                if (packedStart < lastStart || packedStart > limit || (packedStart != previousStart && previousStart < oldEnd)) {
                    rangeTree.unlink(index);
                    scratch.set(kept, scratch.get(i));
                    kept++;
                } else {
                    lastStart = packedStart;
                }
            } else {
                // Empty ranges leave the tree and their slot is freed.
                rangeTree.unlink(index);
                rangeTree.free(index);
            }
        }
        // Queued nodes get their links reset before insert, so they enter the tree as fresh
        // leaves.
        for (int i = 0; i < kept; i++) {
            int index = scratch.get(i);
            rangeTree.setLeft(index, 0);
            rangeTree.setValue(index, rangeTree.valueOf(index));
            rangeTree.setRight(index, sentinel);
            rangeTree.setParent(index, sentinel);
            rangeTree.insert(index);
        }
        // Clearing the collector lets the next advance or rewind start with no leftover indices.
        scratch.size = 0;
        rangeTree.rebalance();
        this.end += amount;
    }

    /**
     * Mirror of advance for the window's start: limit = oldStart - amount and the strip is [limit,
     * oldStart]. Example: window [0,1000) and rewind(10) give limit -10; a range starting at 0
     * moves its start to -10.
     */
    public final void rewind(int amount) {
        long pack;
        int newStart;
        int newEnd;
        if (amount == 0) {
            return;
        }
        int oldStart = this.start;
        int limit = oldStart - amount;
        RangeTree rangeTree = this.tree;
        RangeCollector scratch = rangeTree.collector();
        int sentinel = rangeTree.sentinel;
        int root = rangeTree.root;
        // Same gate as advance, using low at least limit and high at most oldStart.
        if (root != sentinel && rangeTree.getLow(root) >= limit && rangeTree.getHigh(rangeTree.root) <= oldStart) {
            // In-order walk: step 0 descends left, step 1 visits the node, step 2 climbs back up.
            int node = rangeTree.root;
            int step = 0;
            while (node != sentinel) {
                if (step == 0) {
                    if (rangeTree.leftOf(node) != sentinel && rangeTree.getLow(rangeTree.leftOf(node)) >= limit) {
                        node = rangeTree.leftOf(node);
                    } else {
                        step = 1;
                    }
                } else {
                    if (step != 1) {
                        if (step == 2) {
                            if (rangeTree.parentOf(node) != sentinel) {
                                if (node == rangeTree.leftOf(rangeTree.parentOf(node))) {
                                    step = 1;
                                } else {
                                    step = 2;
                                }
                            }
                            node = rangeTree.parentOf(node);
                        }
                    } else {
                        if (rangeTree.startOf(node) <= oldStart && rangeTree.endOf(node) >= limit) {
                            scratch.add(node);
                        }
                        if (rangeTree.rightOf(node) != sentinel && rangeTree.getLow(rangeTree.rightOf(node)) >= limit && rangeTree.getHigh(rangeTree.rightOf(node)) <= oldStart) {
                            node = rangeTree.rightOf(node);
                            step = 0;
                        } else {
                            step = 2;
                        }
                    }
                }
            }
        }
        int count = scratch.size;
        int lastStart = limit;
        int kept = 0;
        for (int i = 0; i < count; i++) {
            int index = scratch.get(i);
            long value = rangeTree.valueOf(index);
            // A start at the old edge moves to limit. A start in [limit, oldStart) moves to limit
            // when open and to this.end when closed.
            if (RangeEncoding.startOf(value) != this.start) {
                int startOf = RangeEncoding.startOf(value);
                int edge = this.start;
                if (limit <= startOf && startOf < edge) {
                    if (!RangeEncoding.isOpenStart(value)) {
                        newStart = this.end;
                    } else {
                        newStart = limit;
                    }
                } else {
                    newStart = RangeEncoding.startOf(value);
                }
            } else {
                newStart = limit;
            }
            int high = (int) (value & 0x7fffffffL);
            int startMark = this.start;
            if (high != startMark) {
                // An end at the old edge moves to limit. An end in [limit, oldStart) moves to
                // this.end when open and to limit when closed.
                if (limit <= high && high < startMark) {
                    if (RangeEncoding.isOpenEnd(value)) {
                        newEnd = this.end;
                    } else {
                        newEnd = limit;
                    }
                } else {
                    newEnd = high;
                }
            } else {
                newEnd = limit;
            }
            // Collapse rule as in advance, but the whole-window case is now (limit, this.end).
            if (newStart < newEnd && (newStart != limit || newEnd != this.end)) {
                pack = RangeEncoding.pack(newStart, newEnd, RangeEncoding.isOpenStart(value), RangeEncoding.isOpenEnd(value));
            } else {
                pack = RangeEncoding.pack(newStart, newStart, false, false);
            }
            int previousStart = rangeTree.startOf(index);
            rangeTree.store.set(index + 2, pack);
            rangeTree.detach(index);
            int packedStart = RangeEncoding.startOf(pack);
            if (packedStart < ((int) (pack & 0x7fffffffL))) {
                // Reinsertion test as in advance, with the strip bounds lastStart/oldStart and
                // limit in place of oldEnd.
                if (packedStart < lastStart || packedStart > oldStart || (packedStart != previousStart && previousStart < limit)) {
                    rangeTree.unlink(index);
                    scratch.set(kept, scratch.get(i));
                    kept++;
                } else {
                    lastStart = packedStart;
                }
            } else {
                rangeTree.unlink(index);
                rangeTree.free(index);
            }
        }
        for (int i = 0; i < kept; i++) {
            int index = scratch.get(i);
            rangeTree.setLeft(index, 0);
            rangeTree.setValue(index, rangeTree.valueOf(index));
            rangeTree.setRight(index, sentinel);
            rangeTree.setParent(index, sentinel);
            rangeTree.insert(index);
        }
        scratch.size = 0;
        rangeTree.rebalance();
        // Subtracting moves start to limit, so span grows by amount.
        this.start -= amount;
    }

    public final int span() {
        return this.end - this.start;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RangeBuffer)) {
            return false;
        }
        RangeBuffer rangeBuffer = (RangeBuffer) object;
        if (this.start != rangeBuffer.start) {
            return false;
        }
        if (this.end != rangeBuffer.end) {
            return false;
        }
        return Objects3.equal(this.tree, rangeBuffer.tree);
    }

    @Override
    public final int hashCode() {
        // Combines tree, start and end in that order with multiplier 31, consistent with equals.
        return (((this.tree.hashCode() * 31) + this.start) * 31) + this.end;
    }

    /**
     * Bit 1 of flags discards the source so the buffer starts fresh; this constructor always sets
     * reversed.
     */
    public RangeBuffer(RangeBuffer rangeBuffer, int flags) {
        this((flags & 1) != 0 ? null : rangeBuffer, true);
    }
}
