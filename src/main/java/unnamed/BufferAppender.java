/*
 * Wraps a StringBuffer as an Appendable. Every overload forwards to the buffer and returns this
 * wrapper, so chained appends all land in the same buffer.
 */
package unnamed;

/** The Appendable that MessageFormatter writes into: appends to a StringBuffer. */
public final class BufferAppender implements Appendable {
    public final StringBuffer buffer;

    public BufferAppender(StringBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Appendable append(CharSequence text) {
        buffer.append(text);
        return this;
    }

    @Override
    public final Appendable append(CharSequence text, int start, int end) {
        // Copies text from start up to end, exclusive.
        buffer.append(text, start, end);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        buffer.append(c);
        return this;
    }
}
