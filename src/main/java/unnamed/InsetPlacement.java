/*
 * Places an element relative to an anchor within a bounded area and returns the offset packed as x
 * in the high 32 bits and y in the low 32. The element is centred on the anchor's span and placed
 * padding before the anchor's end. If that position would be negative, it moves past the span
 * instead. Both coordinates are then clamped to maxSize.
 */
package unnamed;

public final class InsetPlacement implements PlacementStrategy {
    public final int padding;
    public final long maxSize;

    public InsetPlacement(int padding, long maxSize) {
        this.padding = padding;
        this.maxSize = maxSize;
    }

    @Override
    public final long calculateOffset(
            LayoutExtent anchor,
            long windowSize,
            LayoutDirection layoutDirection,
            long elementSize
    ) {
        // Example: anchor start 100, span 40 and element width 20 give 100 + 10 = 110, then
        // clamped to 0..(max width − 20).
        int newX = MathHelpers.clamp(
                anchor.start + ((int) (anchor.getSpan() - (elementSize >> 32)) / 2),
                0,
                Math.max(0, ((int) (maxSize >> 32)) - ((int) (elementSize >> 32)))
        );

        int newY = anchor.end - ((int) (elementSize & 0xffffffffL)) - padding;

        // A negative y means there is no room before the anchor end, so the element goes padding
        // past the anchor's span instead.
        if (newY < 0) {
            newY = padding + anchor.span;
        }

        return ((long) newX << 32)
                | (0xffffffffL & MathHelpers.clamp(
                newY,
                0,
                Math.max(0, ((int) (maxSize & 0xffffffffL)) - ((int) (elementSize & 0xffffffffL)))
        ));
    }
}
