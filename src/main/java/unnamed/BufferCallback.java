/*
 * Lets a StringBuffer stand wherever an Appendable is expected. Each overload writes straight
 * through and hands back this object for chaining.
 */
package unnamed;

/** An Appendable that MessageFormatter writes into: appends to a StringBuffer. */
public final class BufferCallback implements Appendable {
    public final StringBuffer buffer;

    public BufferCallback(StringBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Appendable append(CharSequence text) {
        buffer.append(text);
        return this;
    }

    @Override
    public final Appendable append(CharSequence text, int start, int end) {
        // Appends only the range from start, inclusive, to end, exclusive.
        buffer.append(text, start, end);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        buffer.append(c);
        return this;
    }
}
