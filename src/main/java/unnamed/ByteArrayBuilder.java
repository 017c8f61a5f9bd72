/*
 * Growable byte array. data is the backing store and size counts the bytes in use. setValue grows
 * capacity, append adds one byte, and peekValue returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends ArrayBuilder {
    public byte[] data;
    public int size;

    /**
     * size begins at the full length of the given array, so its contents count as already
     * appended. setValue(10) then grows only arrays shorter than 10.
     */
    public ByteArrayBuilder(byte[] bArr) {
        this.data = bArr;
        this.size = bArr.length;
        setValue(10);
    }

    @Override
    // unnamed.ArrayBuilder
    public final Object peekValue() {
        byte[] value;
        value = this.data;
        return Arrays.copyOf(value, this.size);
    }

    @Override // unnamed.ArrayBuilder
    public final void setValue(int i) {
        byte[] bytes = this.data;
        if (bytes.length < i) {
            int i10 = bytes.length * 2;
            if (i < i10) {
                i = i10;
            }
            this.data = Arrays.copyOf(bytes, i);
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int getValue() {
        return this.size;
    }

    public final void append(byte b) {
        // increment runs before anything is written. The byte then goes at the old size index, and
        // size advances by one, so data must have room at that index.
        ArrayBuilder.increment(this);
        byte[] value = this.data;
        int size = this.size;
        int res = size + 1;
        this.size = res;
        value[size] = b;
    }
}
