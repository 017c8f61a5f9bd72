/*
 * Collection view over a fixed array of 25 longs. The array starts all zero, or is copied from
 * another instance so the two never share storage. containsAll returns true only if each element's
 * long value is found in the array, and returns true for an empty collection.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class LongBitSet extends BaseCollection {
    public final long[] words;

    @Override
    public boolean containsAll(Collection elements) {
        elements.getClass();
        for (Object obj : elements) {
            // Each element must be a Number, or a ClassCastException is thrown.
            long i = ((Number) obj).longValue();
            long[] words = this.words;
            boolean has = ArrayAccess.contains(words, i);
            if (!has) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Iterator iterator() {
        long[] words = this.words;
        return LongArrayIterators.iterator(words);
    }

    public LongBitSet() {
        long[] words = new long[25];
        for (int i = 0; i < 25; i++) {
            words[i] = 0L;
        }
        this.words = words;
    }

    public LongBitSet(LongBitSet other) {
        other.getClass();
        long[] words = other.words;
        this.words = Arrays.copyOf(words, words.length);
    }
}
