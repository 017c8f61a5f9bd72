/*
 * Source that reads a socket's InputStream into a segmented Buffer and guards each blocking call
 * with a SocketTimeout. read copies bytes straight into the sink's writable tail segment and
 * updates the segment's limit and the sink's size itself. close shuts only the input half, and
 * closes the socket once the connection's shared state shows both halves are done. Checked
 * exceptions escape through sneakyThrow without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements Source {

    public final SocketConnection connection;
    public final InputStream input;
    public final SocketTimeout timeout;

    @Override
    public final long read(long byteCount, Buffer sink) {
        try {
            // getClass() null-checks the sink before anything else.
            sink.getClass();
            // A zero count returns 0 without touching the stream or the timeout.
            if (byteCount == 0) {
                return 0;
            }
            if (byteCount < 0) {
                Preconditions.illegalArgument(Strings.prefixed(byteCount, "byteCount < 0: "));
                return 0;
            }

            timeout.throwIfInterrupted();
            // Asks for a tail segment with room for at least one byte.
            Segment segment = sink.writableSegment(1);
            SocketSource socketSource = this;
            // The read is capped at the free space after the limit in the 8192-byte array; e.g.
            // limit 8000 and byteCount 1000 give 192.
            int maxToCopy = (int)Math.min(byteCount, 8192 - segment.limit);
            SocketTimeout timeout1 = socketSource.timeout;
            int bytesRead;
            try {
                // enter and exit bracket the blocking read. exit returns true when the timeout
                // fired, and that outcome is reported as the timeout's exception.
                timeout1.enter();
                try {
                    try {
                        bytesRead = socketSource.input.read(segment.data, segment.limit, maxToCopy);
                    } catch (IOException e) {
                        if (timeout1.exit()) {
                            e = timeout1.timedOutException(e);
                        }
                        throw e;
                    }
                } catch (Throwable e) {
                    // Any other throwable also exits the timeout before it propagates.
                    timeout1.exit();
                    throw e;
                }
                // A read that returned data but outran the deadline still fails.
                if (timeout1.exit()) {
                    throw timeout1.timedOutException(null);
                }
            } catch (AssertionError e) {
                // Assertion errors that Util.isAssertionFailure accepts are rethrown as
                // IOException; others propagate unchanged.
                if (Util.isAssertionFailure(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
            if (bytesRead == -1) {
                // At end of stream an empty tail segment is unlinked from the sink and returned to
                // the pool, so the buffer keeps no empty segment.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return -1;
            } else {
                // The bytes went straight into the segment array, so both the segment's limit and
                // the sink's size must be advanced here by the count.
                segment.limit += bytesRead;
                long sinkSize = sink.size;
                sink.size = sinkSize + bytesRead;
                return bytesRead;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            SocketConnection connection = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            boolean shutDown = false;
            try {
                try {
                    // The connection's AtomicInteger records closed halves as bits, and this
                    // source owns the bit worth 2.
                    AtomicInteger state = (AtomicInteger) connection.state;
                    Socket socket = (Socket) connection.socket;
                    state.getClass();
                    while (true) {
                        int current = state.get();
                        int updated;
                        // If bit 2 is already set, an earlier close has run, so updated becomes 0.
                        if ((current & 2) != 0) {
                            updated = 0;
                        } else {
                            updated = current | 2;
                            // A lost race retries with the fresh value, so only one caller sets
                            // the bit.
                            if (!state.compareAndSet(current, updated)) {
                                continue;
                            }
                        }
                        if (updated == 0) {
                            // the input side was already shut down
                            break;
                        }
                        if (updated == 3) {
                            // both sides are shut down now, so the socket itself goes
                            socket.close();
                            shutDown = true;
                        } else if (!socket.isClosed() && !socket.isInputShutdown()) {
                            try {
                                socket.shutdownInput();
                            } catch (UnsupportedOperationException e) {
                                input.close();
                            }
                            shutDown = true;
                        }
                        break;
                    }
                } catch (IOException e) {
                    if (timeout.exit()) {
                        e = timeout.timedOutException(e);
                    }
                    throw e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            // When nothing was shut down, the timeout is left without checking whether it fired.
            if (!shutDown) {
                timeout.exit();
                return;
            }
            // A shutdown that ran past the deadline is reported as a timeout.
            if (timeout.exit()) {
                throw timeout.timedOutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("source(");
        sb.append(connection.socket);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The stream and timeout are taken from the socket once. getInputStream may throw IOException.
     */
    public SocketSource(SocketConnection connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.socket;
        this.input = socket.getInputStream();
        this.timeout = new SocketTimeout(socket);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
