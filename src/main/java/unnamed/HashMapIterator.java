/*
 * Iterates a HashTrieMapBuilder while allowing removal, failing in next when the builder's
 * modCount differs from the one recorded at creation. next saves the element at the current path
 * position in lastValue before advancing, and remove deletes it through the backing map. When
 * elements remain, remove then rebuilds the path by descending from the builder's root to the next
 * element's key, so iteration resumes there in the changed trie.
 */
package unnamed;

public class HashMapIterator extends TrieIteratorBase {
    public Object lastValue;
    public boolean canRemove;
    public final HashTrieMapBuilder map;
    public int expectedModCount;

    public HashMapIterator(HashTrieMapBuilder builder, ArrayIterator[] pathIterators) {
        super(builder.root, pathIterators);
        this.map = builder;
        this.expectedModCount = builder.modCount;
    }

    /**
     * Rebuilds path from level shift down for one key, using the 5-bit slice of the hash for that
     * level as the bit. If the node holds the entry directly, the path ends there; otherwise the
     * child index is recorded and the search recurses. At shift 6 the slice starts at bit 30 and
     * is still indexed normally; at shift 7 (35 bits) the node is scanned as a collision node.
     */
    public final void descend(int hash, HashTrieNode node, Object key, int shift) {
        int bitShift = shift * 5;
        ArrayIterator[] path = this.path;
        if(bitShift > 30) {
            // collision node: scan key/value pairs for the key
            ArrayIterator iterator = path[shift];
            Object[] buffer = node.buffer;
            iterator.reset(buffer, buffer.length, 0);
            while(!ErrorHandler.areEqual(path[shift].buffer[path[shift].index], key)) {
                path[shift].index += 2;
            }
            this.pathLastIndex = shift;
            return;
        }
        int bit = 1 << SettingsClickHandlers.extractBits(hash, bitShift);
        if(node.hasEntryAt(bit)) {
            int keyIndex = node.entryKeyIndex(bit);
            // Direct entries fill the first bitCount(dataMap) * 2 slots of the buffer, which sets
            // this level's end.
            path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, keyIndex);
            this.pathLastIndex = shift;
            return;
        }
        int nodeIndex = node.nodeIndex(bit);
        HashTrieNode child = node.nodeAt(nodeIndex);
        // This level's iterator points at the child's index before the search moves one level
        // deeper.
        path[shift].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
        this.descend(hash, child, key, shift + 1);
    }

    @Override
    public final Object next() {
        // A mismatch means the builder was changed by something other than this iterator.
        if(this.map.modCount != this.expectedModCount) {
            ThrowHelper.throwConcurrentModification();
            return null;
        }
        if(this.hasNextElement) {
            ArrayIterator current = this.path[this.pathLastIndex];
            // The element is saved before super.next advances, so remove can delete it afterward.
            this.lastValue = current.buffer[current.index];
            this.canRemove = true;
            return super.next();
        }
        Failures.failNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if(this.canRemove) {
            if(this.hasNextElement) {
                if(!this.hasNextElement) {
                    Failures.failNoSuchElement();
                    return;
                }
                ArrayIterator current = this.path[this.pathLastIndex];
                Object key = current.buffer[current.index];
                Object removed = this.lastValue;
                // modCount is re-read below so this iterator's own removal does not trip the check
                // in next.
                DpUtil.backingMap(this.map).remove(removed);
                this.descend((key == null ? 0 : key.hashCode()), this.map.root, key, 0);
            }
            else {
                Object removed = this.lastValue;
                DpUtil.backingMap(this.map).remove(removed);
            }
            // Clearing canRemove allows only one remove per call to next.
            this.lastValue = null;
            this.canRemove = false;
            this.expectedModCount = this.map.modCount;
            return;
        }
        Unreachable.failIllegalState();
    }
}
