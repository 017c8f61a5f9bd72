/*
 * Reads a body of known length from a wrapped source for a connection and never lets a read go
 * past the bytes still owed. Each read lowers bytesRemaining and ends the stream as CLOSED when it
 * reaches zero. If the data runs out early, the connection's state is marked broken, the stream is
 * ended with an error and ProtocolException is thrown. close tries to discard any unread remainder
 * and handles a failed discard the same way as an early end.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.TimeZone;

public final class FixedLengthSource2 extends StreamSource {
    public final Connection connection2;
    /**
     * Body bytes not yet delivered; starts at the declared length and only goes down.
     */
    public long bytesRemaining;

    public FixedLengthSource2(Connection connection, Source source, long bytesRemaining) {
        super(connection, source);
        source.getClass();
        this.connection2 = connection;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at once, so the first read returns -1.
        if (bytesRemaining == 0) {
            endStream(StreamStatus.CLOSED);
        }
    }

    @Override // unnamed.StreamSource, unnamed.ForwardingSource, unnamed.Source
    public final long read(long byteCount, Buffer buffer) {
        try {
            buffer.getClass();
            // A negative count or a closed source is reported through Preconditions2; if that call
            // returns, read returns 0.
            if (byteCount < 0) {
                Preconditions2.requireMessage(LayoutUtils.buildStringWithLong(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (closed) {
                Preconditions2.checkOpen("closed");
                return 0L;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1L;
            }
            // The request is clamped to what remains. With 5 bytes left and byteCount 8192, only 5
            // bytes are asked for, so bytes past the body stay unread.
            long read = super.read(Math.min(remaining, byteCount), buffer);
            if (read != -1) {
                // With 10 bytes remaining and 4 read, 6 remain; reaching exactly 0 ends the
                // stream.
                this.bytesRemaining -= read;
                if (this.bytesRemaining == 0) {
                    endStream(StreamStatus.CLOSED);
                }
                return read;
            }
            // A -1 here means the source ended while bytes were still owed.
            this.connection2.state.markBroken();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            endStream(Connection.ERROR);
            throw protocolException;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.StreamSource, unnamed.ForwardingSource, unnamed.Source, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (closed) {
            return;
        }
        // Only a partly read body needs draining. Util.discard is given this source and 100, and
        // an IOException counts as not discarded.
        if (this.bytesRemaining != 0) {
            TimeZone timeZone = Util.ZONE;
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.discard(this, 100);
            } catch (IOException e) {
                // A failed discard counts as not discarded.
            }
            if (!discarded) {
                this.connection2.state.markBroken();
                endStream(Connection.ERROR);
            }
        }
        // closed is set on every path, so a second close returns at once.
        closed = true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
