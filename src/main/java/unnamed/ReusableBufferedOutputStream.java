/*
 * Buffered output stream that can be pointed at a new target after closing, so its buffer is
 * reused across streams.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    public final void reset(OutputStream newOut) {
        // Only a closed stream may be reset; the buffered count is cleared so no stale bytes reach
        // the new target.
        Preconditions.checkState(this.closed);
        this.out = newOut;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() {
        this.closed = true;
        Throwable thrown = null;
        try {
            // Flush and close both run even if the first throws; the first throwable wins and is
            // rethrown unchecked.
            flush();
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            this.out.close();
        } catch (Throwable e2) {
            if (thrown == null) {
                thrown = e2;
            }
        }
        if (thrown != null) {
            String device = Padding.DEVICE;
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
