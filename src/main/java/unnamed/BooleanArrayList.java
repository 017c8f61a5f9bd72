/*
 * Growable boolean array that starts from a caller-supplied array, appends values one at a time,
 * and builds a copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayList extends ArrayBuilder {
    public boolean[] data;
    public int size;

    public BooleanArrayList(boolean[] datar) {
        super();
        this.data = datar;
        this.size = datar.length;
        // Grows to at least 10 slots. An array already that long is kept as is, so writes land in
        // the caller's array until growth replaces it.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] zArr = this.data;
        if (zArr.length < i) {
            // Doubles instead when that is larger: a length of 10 asked for 11 grows to 20.
            int length = zArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.data = Arrays.copyOf(this.data, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    public final void add(boolean b) {
        ArrayBuilder.ensureExtraCapacity(this);
        boolean[] zArr = this.data;
        int i = this.size;
        this.size = i + 1;
        zArr[i] = b;
    }
}
