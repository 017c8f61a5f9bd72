/*
 * Read-only iterator over the characters from c to c2 inclusive, returned as boxed Character
 * values. For example, 'a' to 'c' yields a, b, c, and a start above the end yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator,
ListLike {
    public final int last;
    public boolean hasMore;
    public int nextValue;

    public CharRangeIterator(char c, char c2) {
        this.last = c2;
        this.hasMore = c <= c2;
        // For an empty range nextValue is set to last, so a call to next() goes straight to the
        // exhausted check and reports no such element.
        this.nextValue = this.hasMore ? (int)c : (int)c2;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int n = this.nextValue;
        // On the last value hasMore is cleared instead of advancing, so hasNext turns false once
        // the final element is returned.
        if (n != this.last) {
            this.nextValue = n + 1;
        } else {
            if (!this.hasMore) {
                IteratorErrors.noSuchElement();
                return null;
            }
            this.hasMore = false;
        }
        return Character.valueOf((char)(n));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
