/*
 * Forwards appends to a StringBuffer or StringBuilder while keeping a running character count, so
 * callers can read the total length without asking the buffer.
 */
package unnamed;

import java.io.IOException;

/**
 * The destination a formatted message is written to (ICU's AppendableWrapper): appends to the
 * wrapped buffer and counts the characters written.
 */
public final class BufferOutput implements Appendable {
    private final Appendable dest;
    /**
     * Starts from the buffer's existing length: a buffer holding "ab" starts at 2 and reaches 5
     * after append("cde").
     */
    public int length;

    public BufferOutput(StringBuffer buffer) {
        this.dest = buffer;
        this.length = buffer.length();
    }

    public BufferOutput(StringBuilder builder) {
        this.dest = builder;
        this.length = builder.length();
    }

    @Override
    public BufferOutput append(CharSequence text) throws IOException {
        // A null text is written as "null", so four characters are counted.
        CharSequence value = text == null ? "null" : text;
        dest.append(value);
        length += value.length();
        return this;
    }

    @Override
    public BufferOutput append(CharSequence text, int start, int end) throws IOException {
        CharSequence value = text == null ? "null" : text;
        dest.append(value, start, end);
        // Counts end minus start: append("hello", 1, 3) writes "el" and adds 2.
        length += end - start;
        return this;
    }

    @Override
    public BufferOutput append(char c) throws IOException {
        dest.append(c);
        length++;
        return this;
    }
}
