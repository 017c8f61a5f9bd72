/*
 * Adapts the first endIndex characters of a CharSequence to java.text.CharacterIterator with one
 * cursor that every navigation method moves and clamps. The cursor stays within 0..endIndex, and
 * endIndex itself is the past-the-end slot, where reads return 65535, the value of
 * CharacterIterator.DONE.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

    public final CharSequence text;
    public final int endIndex;
    public int position;

    public CharSequenceIterator(int endIndex, CharSequence charSequence) {
        this.text = charSequence;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int i = this.position;
        if (i == this.endIndex) {
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        int i = this.endIndex;
        // With an empty range the cursor is parked at 0 and DONE is returned, as the interface
        // requires.
        if (i == 0) {
            this.position = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int i2 = this.endIndex;
        // Stepping off the end clamps the cursor to endIndex: with endIndex 3 and position 2, next
        // moves to 3 and returns DONE, and later calls stay at 3.
        if (i < i2) {
            return this.text.charAt(i);
        }
        this.position = i2;
        return (char) 65535;
    }

    @Override
    public final char previous() {
        int i = this.position;
        // At the start the cursor is left at 0 instead of going negative.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override
    public final char setIndex(int i) {
        // endIndex is accepted because it is the legal past-the-end position, so
        // setIndex(endIndex) returns DONE through current.
        if (i <= this.endIndex && i >= 0) {
            this.position = i;
            return current();
        }
        ThrowHelper.throwIllegalArgument("invalid position");
        return (char) 0;
    }
}
