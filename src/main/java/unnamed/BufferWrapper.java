package unnamed;

import io.ktor.utils.io.ByteReadChannel;

/** Holds an input buffer, unread, together with the kind of wrapping it was made for. */
public final class BufferWrapper {
    public final int kind;
    public final ByteReadChannel source;

    public BufferWrapper(int kind, ByteReadChannel source) {
        this.kind = kind;
        this.source = source;
    }
}
