/*
 * Pair of ints passed to IntPairBase and also kept in this class's own first and second fields.
 */
package unnamed;

public final class GridSpan extends IntPairBase {
    public final int first;
    public final int second;

    public GridSpan(int first, int second) {
        super(first, second);
        this.first = first;
        this.second = second;
    }
}
