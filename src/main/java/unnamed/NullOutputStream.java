/*
 * Output stream that discards every byte. It checks only that arrays are non-null and that the
 * offset and length fit within the array.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    public final void write(int i) {
    }

    public final void write(byte[] bArr) {
        bArr.getClass();
    }

    public final void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        // The end index is passed as offset plus length.
        Preconditions.checkPositionIndexes(i, i2 + i, bArr.length);
    }
}
