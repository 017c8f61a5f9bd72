/*
 * Builds a long array one value at a time, starting from a given array counted as full; build
 * returns a copy cut to the filled size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder2 extends ArrayBuilder {
    public long[] values;
    public int size;

    public LongArrayBuilder2(long[] values) {
        this.values = values;
        this.size = this.values.length;
        // An input shorter than 10 grows to 10 slots here, an empty one too, since twice 0 is 0.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        long[] copy = Arrays.copyOf(this.values, this.size);
        return copy;
    }

    // Grows to the larger of the requested capacity and twice the current length
    @Override
    public final void ensureCapacity(int capacity) {
        if (this.values.length >= capacity) return;
        // E.g. with length 4, asking for 5 gives 8 and asking for 20 gives 20.
        int size = this.values.length * 2;
        if (capacity >= size) size = capacity;
        long[] newValues = Arrays.copyOf(this.values, size);
        this.values = newValues;
    }

    @Override
    public final int position() {
        return this.size;
    }

    public final void append(long value) {
        ensureNextCapacity(this);
        long[] arr = this.values;
        int idx = this.size;
        this.size = idx + 1;
        arr[idx] = value;
    }
}
