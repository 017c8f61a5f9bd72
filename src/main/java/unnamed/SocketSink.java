/*
 * Writes a segmented Buffer to a socket's OutputStream under a SocketTimeout. Each blocking call
 * is wrapped in timeout.enter() and exit(). If exit reports that the deadline passed, an
 * IOException is replaced by the timeout's exception, and a call that finished anyway still throws
 * it. close updates an atomic close state shared through the SocketHolder, so the output half can
 * be shut on its own. Checked exceptions pass through unchanged via sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final SocketHolder socketRef;
    public final OutputStream outputStream;
    public final SocketTimeout timeout;

    public SocketSink(SocketHolder socketHolder) throws IOException {
        this.socketRef = socketHolder;
        Socket socket = (Socket) socketHolder.socket;
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream outputStream = this.outputStream;
            SocketHolder socketHolder = this.socketRef;
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.enter();
            alreadyClosing: {
                outputShut: {
                    try {
                        try {
                            AtomicInteger closeState = (AtomicInteger) socketHolder.closeState;
                            Socket socket = (Socket) socketHolder.socket;
                            // Bit 1 marks the output side as closed; the state value 3 means both sides are closed.
                            while (true) {
                                int current = closeState.get();
                                int next;
                                // If the output bit is already set, an earlier close has run, so
                                // next = 0 and the method only exits the timeout. Otherwise
                                // compareAndSet sets the bit, retrying if another thread changed
                                // the state first. For example, current 2 gives next 3 and the
                                // whole socket closes, while current 0 gives next 1 and only the
                                // output is shut down.
                                if ((current & 1) != 0) {
                                    next = 0;
                                } else {
                                    next = current | 1;
                                    if (!closeState.compareAndSet(current, next)) {
                                        continue;
                                    }
                                }
                                if (next != 0) {
                                    if (next != 3) {
                                        // A socket that is already closed or already shut for
                                        // output is left alone. flush runs before shutdownOutput
                                        // so buffered bytes go out first. Sockets that cannot shut
                                        // down output alone, such as SSL sockets that throw
                                        // UnsupportedOperationException, close the stream instead.
                                        if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                            outputStream.flush();
                                            try {
                                                socket.shutdownOutput();
                                                break;
                                            } catch (UnsupportedOperationException e) {
                                                outputStream.close();
                                                break;
                                            }
                                        }
                                        // This path exits without checking whether the deadline
                                        // passed, since nothing blocking ran.
                                        break outputShut;
                                    }
                                    socket.close();
                                    break;
                                }
                                break alreadyClosing;
                            }
                        } catch (IOException e) {
                            // An IOException raised after the deadline is replaced by the
                            // timeout's exception. Any other throwable still exits the timeout
                            // before it propagates.
                            throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        socketTimeout.exit();
                        throw e;
                    }
                    // A call that succeeded but ran past the deadline still fails with a timeout.
                    if (socketTimeout.exit()) {
                        throw socketTimeout.newTimeoutException(null);
                    }
                    return;
                }
                socketTimeout.exit();
                return;
            }
            socketTimeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                socketTimeout.exit();
                throw e;
            }
            if (socketTimeout.exit()) {
                throw socketTimeout.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) this.socketRef.socket + ")";
    }

    @Override
    public final void write(long byteCount, Buffer buffer) {
        try {
            // A byteCount that is negative or larger than buffer.size is rejected before anything
            // is written.
            Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
            while (byteCount > 0L) {
                SocketTimeout socketTimeout = this.timeout;
                // The deadline is checked before each segment, so a long write stops between
                // segments once it has passed.
                socketTimeout.throwIfReached();
                Segment segment = buffer.head;
                // Each pass writes at most the head segment's readable bytes. For example,
                // byteCount 10000 with 8192 bytes readable in the head writes 8192 now and 1808
                // from the next segment.
                int toWrite = (int) Math.min(byteCount, segment.limit - segment.pos);
                socketTimeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, toWrite);
                    } catch (IOException e) {
                        throw socketTimeout.exit() ? socketTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeout.exit();
                    throw e;
                }
                if (socketTimeout.exit()) {
                    throw socketTimeout.newTimeoutException(null);
                }
                // The buffer's counters change only after a successful write, so a failed write
                // leaves those bytes in the buffer. A fully drained head segment is unlinked and
                // returned to the pool.
                int pos = segment.pos += toWrite;
                long written = toWrite;
                byteCount -= written;
                buffer.size -= written;
                if (pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from methods whose signatures do not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
