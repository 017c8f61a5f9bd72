/*
 * Walks a flat buffer two slots per call to next, treating slots index and index + 1 as a pair.
 * $id picks what is returned: 0 an EntryLike of both slots, 1 the first slot, any other id the
 * second.
 */
package unnamed;

public final class ArrayEntryIterator extends ArrayIterator {
    public final int $id;

    public ArrayEntryIterator(int i) {
        this.$id = i;
    }

    @Override // unnamed.ArrayIterator
    public final Object next() {
        // Every branch advances index by two, e.g. index 4 reads slots 4 and 5 and leaves index at
        // 6.
        switch (this.$id) {
            case 0: {
                int i = this.index;
                this.index = i + 2;
                Object[] buffer = this.buffer;
                return new EntryLike(0, buffer[i], buffer[i + 1]);
            }
            case 1: {
                int i = this.index;
                this.index = i + 2;
                return this.buffer[i];
            }
            default: {
                int i = this.index;
                this.index = i + 2;
                return this.buffer[i + 1];
            }
        }
    }
}
