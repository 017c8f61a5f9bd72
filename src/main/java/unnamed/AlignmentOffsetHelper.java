/*
 * Positions a measured item along an axis by the alignment line held in alignment. It returns
 * either the item's raw line position or an offset that places that line at a given coordinate.
 */
package unnamed;

public final class AlignmentOffsetHelper extends AxisAlignment {
    public final AlignmentLineHolder alignment;

    public AlignmentOffsetHelper(AlignmentLineHolder alignment) {
        this.alignment = alignment;
    }

    @Override
    public final Integer measureOffset(MeasuredItem measuredItem) {
        return measuredItem.alignmentPosition(this.alignment.line);
    }

    @Override
    public final int calculateOffset(int size, int itemSize, Direction direction, MeasuredItem measuredItem, int beforeLine) {
        int position = measuredItem.alignmentPosition(this.alignment.line);
        // Integer.MIN_VALUE means the item does not provide the alignment line
        if (position != Integer.MIN_VALUE) {
            int offset = beforeLine - position;
            // With beforeLine 30 and the line at 10, offset is 20. In Rtl with size 100 and
            // itemSize 40, the result becomes 60 - 20 = 40, mirrored from the far edge.
            return direction == Direction.Rtl ? (size - itemSize) - offset : offset;
        }
        return 0;
    }
}
