/*
 * Delegating InputStream that passes reads, skip and close to the wrapped stream, and tracks end
 * of stream only to adjust available. remaining starts at 1073741824 and drops to 0 the first time
 * any read returns -1. skip leaves it unchanged, and reads do not subtract the bytes they consume.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends InputStream {
    public final InputStream wrapped;
    public int remaining = 1073741824;

    public LimitedInputStream2(InputStream inputStream) {
        this.wrapped = inputStream;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Reports remaining rather than the wrapped stream's count, so it stays at 1073741824
        // until a read has returned -1.
        return this.remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int read = this.wrapped.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long n) throws IOException {
        return this.wrapped.skip(n);
    }

    @Override // java.io.InputStream
    public final int read(byte[] b) throws IOException {
        int read = this.wrapped.read(b);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) throws IOException {
        int read = this.wrapped.read(b, off, len);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
