/*
 * A DataSink that discards everything written to it. Write consumes the given byte count from the
 * buffer, and close and flush do nothing.
 */
package unnamed;

public final class NoOpSink implements DataSink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final TimeoutPolicy timeout() {
        return TimeoutPolicy.NONE;
    }

    @Override
    public final void write(long l, DataBuffer buffer) {
        // Skipping still drains the caller's buffer, as a real write would.
        buffer.skip(l);
    }
}
