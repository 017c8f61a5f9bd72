/*
 * A growable list of primitive longs backed by an array whose first size slots are live. add and
 * addAll grow the array through ensureCapacity, and removeRange shifts the tail down. equals,
 * hashCode and toString read only the live prefix, so spare capacity never affects them.
 */
package unnamed;

import androidx.collection.internal.RuntimeHelpersKt;
import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LongList {
    public int size;
    /**
     * Its length is the capacity; slots at index size and beyond may hold stale values.
     */
    public long[] elements;

    public LongList() {
        this(16);
    }

    public LongList(int initialCapacity) {
        // Zero capacity uses LongArrays.EMPTY; the first add then grows it to length 1, since 0 +
        // 0/2 is below 1.
        this.elements = initialCapacity == 0 ? LongArrays.EMPTY : new long[initialCapacity];
    }

    public final void add(long j) {
        ensureCapacity(this.size + 1);
        long[] jArr = this.elements;
        int i = this.size;
        jArr[i] = j;
        this.size = i + 1;
    }

    /**
     * Inserts at index i, which may equal size to append; an empty collection changes nothing.
     */
    public final void addAll(int i, LongList collection) {
        collection.getClass();
        if (i < 0 || i > this.size) {
            RuntimeHelpersKt.throwIndexOutOfBoundsException("");
            return;
        }
        if (collection.size == 0) {
            return;
        }
        ensureCapacity(this.size + collection.size);
        long[] jArr = this.elements;
        int i2 = this.size;
        if (i != i2) {
            // Opens a gap by shifting [i, size) right by the inserted count, e.g. size 3, i = 1,
            // two items: the elements at 1..2 move to 3..4 and the new ones land at 1..2.
            ArraysKt.copyInto(jArr, jArr, collection.size + i, i, i2);
        }
        ArraysKt.copyInto(collection.elements, jArr, i, 0, collection.size);
        this.size += collection.size;
    }

    public final void ensureCapacity(int newCapacity) {
        long[] jArr = this.elements;
        if (jArr.length < newCapacity) {
            // Grows by half, e.g. 16 becomes 24 when 17 is needed; if that is still short, the
            // requested size is used.
            int length = jArr.length + (jArr.length / 2);
            if (length < newCapacity) {
                length = newCapacity;
            }
            this.elements = Arrays.copyOf(jArr, length);
        }
    }

    public final long get(int index) {
        if (index < 0 || index >= this.size) {
            // The helper is expected to throw; the return only satisfies the compiler.
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return 0L;
        }
        return this.elements[index];
    }

    /**
     * Removes the half-open range [fromIndex, toIndex), and equal indices remove nothing, e.g.
     * size 5 with range 1..3 copies elements 3 and 4 down to 1 and 2 and leaves size 3.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        if (fromIndex < 0 || fromIndex > this.size || toIndex < 0 || toIndex > this.size) {
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return;
        }
        if (toIndex < fromIndex) {
            RuntimeHelpersKt.throwIllegalArgumentException("The end index must be < start index");
            return;
        }
        if (toIndex != fromIndex) {
            int i = this.size;
            // When toIndex equals size there is no tail to move, so only size shrinks.
            if (toIndex < i) {
                long[] jArr = this.elements;
                ArraysKt.copyInto(jArr, jArr, fromIndex, toIndex, i);
            }
            this.size -= toIndex - fromIndex;
        }
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof LongList)) {
            return false;
        }
        LongList longList = (LongList) obj;
        if (longList.size != this.size) {
            return false;
        }
        long[] jArr = this.elements;
        long[] jArr2 = longList.elements;
        // until(0, size) covers 0..size-1; for size 0 first exceeds last and the lists count as
        // equal.
        IntRange range = RangesKt.until(0, this.size);
        int i = range.getFirst();
        int i2 = range.getLast();
        if (i <= i2) {
            while (jArr[i] == jArr2[i]) {
                if (i == i2) {
                    return true;
                }
                i++;
            }
            return false;
        }
        return true;
    }

    public final void set(int index, long element) {
        if (index < 0 || index >= this.size) {
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return;
        }
        long[] jArr = this.elements;
        long j = jArr[index];
        jArr[index] = element;
    }

    public int hashCode() {
        long[] jArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Each element adds hashLong times 31 independently, so lists holding the same
            // elements in any order hash equal.
            i2 += HashUtils.hashLong(jArr[i3]) * 31;
        }
        return i2;
    }

    /**
     * Produces the form "[1, 2, 3]"; an empty list gives "[]".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            long j = jArr[i2];
            if (i2 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i2 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(j);
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
