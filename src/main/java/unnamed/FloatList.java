/*
 * A growable float buffer that starts with the given array as its contents. add appends at size,
 * and toArray returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends ArrayBuilder {
    public float[] values;
    public int size;

    public FloatList(float[] floats) {
        this.values = floats;
        this.size = floats.length;
        // Reserves room for at least ten values.
        ensureCapacity(10);
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        float[] values = this.values;
        if (values.length < minCapacity) {
            // Growth is at least double; for example, length 4 with minCapacity 5 grows to 8,
            // while length 4 with minCapacity 20 grows to 20.
            int newSize = values.length * 2;
            if (minCapacity < newSize) {
                minCapacity = newSize;
            }
            this.values = Arrays.copyOf(values, minCapacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }

    public final void add(float value) {
        ArrayBuilder.ensureSpace(this);
        // ArrayBuilder.ensureSpace is expected to make room for index size before the write.
        values[size++] = value;
    }
}
