/*
 * Layout placeable whose measured size is packed into one long when it is built; its
 * intrinsic-width query reports Integer.MIN_VALUE, and its placement and step methods do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntrinsicMeasureNode extends LayoutPlaceable {
    public final int variant;

    private final void applyFlingStep(long j, float f, Function1 suspendAction6) {
    }

    private final void applyResetStep(long j, float f, Function1 suspendAction6) {
    }

    private final void applyScrollStep(long j, float f, Function1 suspendAction6) {
    }

    @Override
    public final int minIntrinsicWidth(AlignmentKey alignmentKey) {
        // Every variant returns the same value.
        switch (this.variant) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    public IntrinsicMeasureNode(int width, int height, int variant) {
        this.variant = variant;
        // width goes into the high 32 bits, height into the low 32 bits
        switch (variant) {
            case 1:
                // Masking height to 32 bits stops a negative height from sign-extending over the
                // width; width 3 and height 5 give 0x0000000300000005.
                setMeasuredSize(height & 4294967295L | (((long) width) << 32));
                break;
            default:
                setMeasuredSize(height & 4294967295L | (((long) width) << 32));
                break;
        }
    }

    @Override
    public final void placeAt(long j, float f, Function1 suspendAction6) {
        switch (this.variant) {
        }
    }
}
