/*
 * Immutable pair of ints. The constructor takes row first, then column.
 */
package unnamed;

public final class IntPair3 {
    public final int column;
    public final int row;

    public IntPair3(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
