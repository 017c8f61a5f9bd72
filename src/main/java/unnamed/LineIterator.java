/*
 * Splits a CharSequence into lines lazily, treating \n, \r and \r\n each as one break. hasNext
 * finds the next break and caches its bounds in nextEnd and nextLength; next returns the text and
 * moves nextStart past the break. state 0 means nothing is cached, 1 means a line is cached and 2
 * means finished.
 */
package unnamed;

import java.util.Iterator;

public final class LineIterator implements Iterator, ListLike {
    public int nextEnd;
    public int nextLength;
    public int nextStart;
    public final CharSequence sequence;
    public int state;

    public LineIterator(CharSequence charSequence) {
        this.sequence = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return true;
        }
        // nextLength is -1 once the last line has been returned, since that line ran to the end
        // without a break.
        if (this.nextLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.sequence;
        int length = charSequence.length();
        int i2 = 0;
        int i3 = this.nextStart;
        int length2 = charSequence.length();
        while (true) {
            if (i3 < length2) {
                char charAt = charSequence.charAt(i3);
                if (charAt == '\n' || charAt == '\r') {
                    length = i3;
                    if (charAt == '\r') {
                        int i4 = i3 + 1;
                        if (i4 < charSequence.length() && charSequence.charAt(i4) == '\n') {
                            i2 = 2;
                            break;
                        }
                    }
                    i2 = 1;
                    break;
                }
                i3++;
            } else {
                i2 = -1;
                break;
            }
        }
        this.state = 1;
        this.nextLength = i2;
        this.nextEnd = length;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int i = this.nextEnd;
            int i2 = this.nextStart;
            // Example: for "a\r\nb" the first call returns "a" and sets nextStart to 1 + 2 = 3.
            // The second returns "b" and leaves nextLength at -1, which ends iteration. An empty
            // sequence, or one with a trailing break, yields a final empty string.
            this.nextStart = this.nextLength + i;
            return this.sequence.subSequence(i2, i).toString();
        }
        Assertions.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
