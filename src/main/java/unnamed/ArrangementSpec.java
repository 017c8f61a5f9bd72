/*
 * Contract for laying out items along one axis: it fills outPositions from the sizes and reports
 * its spacing.
 */
package unnamed;

public interface ArrangementSpec {
    void computeOffsets(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    float getSpacing();
}
