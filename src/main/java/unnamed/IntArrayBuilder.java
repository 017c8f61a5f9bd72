/*
 * Growable int buffer that appends values and, on build, wraps a copy trimmed to count in a
 * UIntArray.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ArrayBuilder {
    public int[] buffer;
    public int count;

    public IntArrayBuilder(int[] buffer) {
        this.buffer = buffer;
        // Every element of the seed array counts as already added; ensureCapacity(10) then grows
        // the buffer only if it has fewer than ten slots.
        this.count = buffer.length;
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        int i = this.count;
        int[] bufferCopy = Arrays.copyOf(this.buffer, i);
        return new UIntArray(bufferCopy);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] iArr = this.buffer;
        if (iArr.length < i) {
            // Grows to double the length or to the request, whichever is larger; length 4 with
            // request 5 gives 8, and request 20 gives 20.
            int i2 = iArr.length * 2;
            if (i >= i2) {
                i2 = i;
            }
            int[] bufferCopy = Arrays.copyOf(iArr, i2);
            this.buffer = bufferCopy;
        }
    }

    @Override
    public final int getPosition() {
        return this.count;
    }

    public final void add(int n) {
        ArrayBuilder.ensureSpace(this);
        int[] iArr = this.buffer;
        int i = this.count;
        this.count = i + 1;
        iArr[i] = n;
    }

}
