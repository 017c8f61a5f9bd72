/*
 * Pairs a copy made by ColumnFactory.copyOf from a column source with an array of column indices.
 */
package unnamed;

public final class ColumnMapping {
    public final ColumnFactory factory;
    public final int[] columnIndices;

    public ColumnMapping(ColumnSource sourceColumnSet, int[] sourceColumns, int kind) {
        // Every kind runs the same two assignments; the index array is stored by reference, so
        // later changes by the caller show through.
        switch (kind) {
            default:
                factory = ColumnFactory.copyOf(sourceColumnSet);
                columnIndices = sourceColumns;
                return;
            case 1:
                factory = ColumnFactory.copyOf(sourceColumnSet);
                columnIndices = sourceColumns;
                return;
            case 2:
                factory = ColumnFactory.copyOf(sourceColumnSet);
                this.columnIndices = sourceColumns;
        }
    }
}
