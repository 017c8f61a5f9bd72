/*
 * Closed integer range first..last on top of IntSpan, where first > last means empty. All empty
 * ranges equal each other and hash to -1, so 5..3 equals EMPTY (1..0). A non-empty range hashes to
 * 31*first + last, so 2..4 gives 66. toString prints empty ranges as they stand, for example
 * "1..0".
 */
package unnamed;

public final class IntRange extends IntSpan {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
