/*
 * Cell strategy that splits the available size into three cells separated by the given spacing,
 * ignoring density; all instances are equal and hash to -3.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultLayoutStrategy implements CellsStrategy {
    @Override
    public final ArrayList calculateCellSizes(final Density density, final int availableSize, final int spacing) {
        return GridCellSizes.calculate(availableSize, 3, spacing);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof DefaultLayoutStrategy;
    }

    @Override
    public final int hashCode() {
        return -3;
    }
}
