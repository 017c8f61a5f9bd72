/*
 * Immutable pair of chars, first and last, carried as a BaseRange.
 */
package unnamed;

public final class CharRange extends BaseRange {
    public final char first;
    public final char last;

    public CharRange(char first, char last) {
        this.first = first;
        this.last = last;
    }
}
