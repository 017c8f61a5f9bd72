/*
 * Growable long array: data is the backing buffer and size is the count of filled slots, which
 * starts at the full length of the supplied array. append writes at size after growing the buffer,
 * and build copies out only the filled part.
 */
package unnamed;

import java.util.Arrays;

public final class LongValuesBuilder extends ArrayBuilder {
    public long[] data;
    public int size;

    public LongValuesBuilder(long[] bufferWithData) {
        this.data = bufferWithData;
        this.size = bufferWithData.length;
        ensureCapacity(10);
    }

    @Override // unnamed.ArrayBuilder
    public final Object build() {
        return new LongValues(Arrays.copyOf(this.data, size()));
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int requiredCapacity) {
        long[] buffer = this.data;
        if (buffer.length < requiredCapacity) {
            // Grows to twice the old length, or to the request if that is larger: length 3 needing
            // 10 grows to 10, and length 8 needing 10 grows to 16.
            int length = buffer.length * 2;
            if (requiredCapacity >= length) {
                length = requiredCapacity;
            }
            this.data = Arrays.copyOf(buffer, length);
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int size() {
        return this.size;
    }

    public final void append(long element) {
        ensureNextCapacity(this);
        long[] buffer = this.data;
        int size = size();
        this.size = size + 1;
        buffer[size] = element;
    }
}
