/*
 * Adapts a Compose horizontal Alignment to the cross-axis aligner interface. align takes the
 * available space from the high half of a packed long and hands it, with the width, to the
 * alignment; the measured item is not used. Equality, hashing and the text form all depend only on
 * the wrapped alignment.
 */
package unnamed;
import androidx.compose.ui.Alignment;

public final class HorizontalAlignmentModifier implements CrossAxisAligner {
    public final Alignment.Horizontal alignment;

    public HorizontalAlignmentModifier(final Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    /**
     * n2 is the width passed to the alignment; the upper 32 bits of n hold the available space.
     */
    @Override
    public final int align(final MeasuredItem item, long n, final int n2, final LayoutDirection layoutDirection) {
        // The shift takes the high 32 bits: for n = (300L << 32) | 50 the space is 300, and the
        // low half is not read.
        return this.alignment.align(n2, (int)(n >> 32), layoutDirection);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalAlignmentModifier)) {
            return false;
        }
        final HorizontalAlignmentModifier horizontalAlignmentModifier = (HorizontalAlignmentModifier) o;
        // The alignment is dereferenced directly, so it must be non-null for equals and hashCode.
        return this.alignment.equals(horizontalAlignmentModifier.alignment);
    }

    @Override
    public final int hashCode() {
        // Hashes the alignment.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ')';
    }
}
