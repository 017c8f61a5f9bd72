/*
 * Buffers bytes from callers in a SegmentBuffer and passes them on to a DataSink. Every write
 * method appends to the buffer and then calls emitCompleteSegments, which forwards all bytes
 * except those in a partly filled tail segment that the buffer owns, so small writes gather before
 * they reach the sink. flush forwards the whole buffer and then flushes the sink. close forwards
 * what remains, closes the sink and marks the object closed. After that, writes and flush call
 * Errors.illegalState instead of touching the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BufferedSinkImpl implements ByteSink {
    public final SegmentBuffer buffer;
    /**
     * Set only by close. Every write, emit and flush checks it first, and isOpen reports its
     * inverse.
     */
    public boolean closed;
    public final DataSink sink;

    public BufferedSinkImpl(DataSink sink) {
        // getClass() serves only as a null check, so a null sink fails here in the constructor
        // rather than on first use.
        sink.getClass();
        this.sink = sink;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public final ByteSink writeUtf8(String string) {
        string.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            emitCompleteSegments();
            return this;
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        source.getClass();
        if (!this.closed) {
            this.buffer.write(byteCount, source);
            emitCompleteSegments();
        } else {
            Errors.illegalState("closed");
        }
    }

    @Override
    public final ByteSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        Errors.illegalState("closed");
        return null;
    }

    public final ByteSink writeDecimalLong(long l) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(l);
            emitCompleteSegments();
            return this;
        }
        Errors.illegalState("closed");
        return null;
    }

    public final ByteSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public final SinkTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() {
        try {
            DataSink sink = this.sink;
            if (!this.closed) {
                Throwable e;
                try {
                    SegmentBuffer buffer = this.buffer;
                    // Only a non-empty buffer is written, so closing with nothing buffered goes
                    // straight to sink.close.
                    long size = buffer.size;
                    if (size > 0L) {
                        sink.write(size, buffer);
                    }
                    e = null;
                } catch (Throwable flushError) {
                    e = flushError;
                }
                try {
                    sink.close();
                } catch (Throwable closeError) {
                    // The first failure wins: a close error is kept only when the flush succeeded.
                    if (e == null) {
                        e = closeError;
                    }
                }
                // closed is set even after a failure, so a second close skips both the flush and
                // the sink close.
                this.closed = true;
                if (e != null) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including a checked one, leave close without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the buffered bytes that can no longer grow and keeps the rest for later writes.
     * With nothing buffered, it forwards nothing.
     */
    public final ByteSink emitCompleteSegments() {
        if (!this.closed) {
            SegmentBuffer buffer = this.buffer;
            long count = buffer.size;
            if (count == 0L) {
                count = 0L;
            } else {
                Segment head = buffer.head;
                head.getClass();
                Segment tail = head.prev;
                tail.getClass();
                int limit = tail.limit;
                // An owned tail segment below 8192 bytes can still take more bytes, so its unread
                // part is held back. Example: size 10000 with tail pos 0 and limit 1808 gives
                // count 8192, and the 1808 tail bytes stay buffered.
                if (limit < 8192 && tail.owner) {
                    count -= (long) (limit - tail.pos);
                }
            }
            if (count > 0L) {
                this.sink.write(count, buffer);
            }
            return this;
        }
        Errors.illegalState("closed");
        return null;
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            SegmentBuffer buffer = this.buffer;
            long size = buffer.size;
            DataSink sink = this.sink;
            if (size > 0L) {
                sink.write(size, buffer);
            }
            // The sink is flushed even when nothing was buffered.
            sink.flush();
            return;
        }
        Errors.illegalState("closed");
    }

    public final ByteSink writeString(String string) {
        Charset charset = StandardCharsets.UTF_8;
        string.getClass();
        charset.getClass();
        if (!this.closed) {
            charset.getClass();
            int length = string.length();
            if (length < 0) {
                Errors.illegalArgument(Messages.compose(length, "endIndex < beginIndex: ", " < 0"));
                return null;
            } else if (length <= string.length()) {
                // The buffer's own UTF-8 writer is used when the charset equals
                // DefaultCharsets.UTF_8. Otherwise the substring is encoded with getBytes and
                // written as raw bytes.
                if (charset.equals(DefaultCharsets.UTF_8)) {
                    this.buffer.writeUtf8(0, length, string);
                } else {
                    byte[] bytes = string.substring(0, length).getBytes(charset);
                    bytes.getClass();
                    this.buffer.write(bytes, 0, bytes.length);
                }
                emitCompleteSegments();
                return this;
            } else {
                StringBuilder builder = StringBuilders.create(length, "endIndex > string.length: ", " > ");
                Failures.appendAndThrow(string.length(), builder);
                return null;
            }
        } else {
            Errors.illegalState("closed");
            return null;
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (!this.closed) {
            // Returns the byte count the buffer reports taking from byteBuffer, even if part of it
            // is then held back by emitCompleteSegments.
            int written = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return written;
        }
        Errors.illegalState("closed");
        return 0;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    /**
     * Throws its argument unchecked through generic erasure. The RuntimeException return type lets
     * callers write throw rethrow(...), which satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
