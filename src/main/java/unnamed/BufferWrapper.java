package unnamed;

/** Holds an input buffer, unread, together with the kind of wrapping it was made for. */
public final class BufferWrapper {
    public final int kind;
    public final InputBuffer source;

    public BufferWrapper(int kind, InputBuffer source) {
        this.kind = kind;
        this.source = source;
    }
}
