/*
 * Collects chars into a growable array and returns a copy trimmed to what was written.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilder {
    public char[] buffer;
    public int length;

    public CharArrayBuilder(char[] cArr) {
        this.buffer = cArr;
        this.length = cArr.length;
        // Length starts at the passed array's length, so its contents count as already written.
        // Capacity is then raised to at least 10.
        ensureCapacity(10);
    }

    @Override
    public final void ensureCapacity(int i) {
        char[] cArr = this.buffer;
        if (cArr.length < i) {
            // Grows to the larger of double the current size and the request. A buffer of 4 asked
            // for 5 grows to 8; asked for 20, it grows to 20.
            int length2 = cArr.length * 2;
            if (i < length2) {
                i = length2;
            }
            this.buffer = Arrays.copyOf(cArr, i);
        }
    }

    public final void append(char c) {
        // prepareWrite runs first. The store then relies on the buffer having room at index
        // length.
        ArrayBuilder.prepareWrite(this);
        char[] cArr = this.buffer;
        int i = this.length;
        this.length = i + 1;
        cArr[i] = c;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }
}
