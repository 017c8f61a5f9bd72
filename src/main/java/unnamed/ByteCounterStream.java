/*
 * An OutputStream that stores nothing and only adds the number of bytes written to the public
 * byteCount field.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {

    public long byteCount;

    @Override
    public final void write(byte[] b) {
        this.byteCount += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The off + len >= 0 test catches int overflow: off 10 with len Integer.MAX_VALUE wraps to
        // a negative sum, which would otherwise pass the length check.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            byteCount += len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void write(int b) {
        this.byteCount++;
    }
}
