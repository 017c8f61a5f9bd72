/*
 * Byte sequence that passes a 25-byte prefix to its parent while toBytes returns the full original
 * array.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayHeader
extends ByteSequence {
    public final byte[] header;

    public ByteArrayHeader(byte[] bytes) {
        // the parent keeps only the first 25 bytes
        super(Arrays.copyOfRange(bytes, 0, 25));
        // Arrays.copyOfRange pads with zeros when the input is shorter than 25 bytes; the full
        // array is kept by reference.
        this.header = bytes;
    }

    @Override
    public final byte[] toBytes() {
        return this.header;
    }
}
