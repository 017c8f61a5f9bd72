/*
 * List iterator over a persistent vector whose elements are split between a trie of 32-element
 * leaves and a tail array. It walks the trie first, then the tail.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseListIterator {

    public final Object[] tail;
    public final TrieNodeIterator trieIterator;

    public PersistentVectorIterator(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size);
        this.tail = tail;
        // The trie holds (size - 1) rounded down to a multiple of 32 elements. Example: size 70
        // gives 64 in the trie and 6 in the tail, and size 64 gives 32 and 32.
        int rootSize = size - 1 & -32;
        if (index > rootSize)
            index = rootSize;
        this.trieIterator = new TrieNodeIterator(root, index, rootSize, rootShift);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Assertions.throwNoSuchElement();
            return null;
        }

        if (this.trieIterator.hasNext()) {
            this.index++;
            return this.trieIterator.next();
        } else {
            // A tail slot is the global index minus the number of trie elements.
            int index = this.index++ - this.trieIterator.size;
            return this.tail[index];
        }
    }
    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            Assertions.throwNoSuchElement();
            return null;
        }

        // An index above the trie size means the previous element lies in the tail. At exactly the
        // trie size, it is the last trie element.
        if (index > this.trieIterator.size) {
            this.index--;
            return this.tail[index - this.trieIterator.size];
        }

        this.index--;
        return this.trieIterator.previous();
    }
}
