/*
 * Aligns a child on the cross axis with a VerticalBias. Equality and hashing use that bias alone,
 * so two instances with equal biases are interchangeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignment {
    public final VerticalBias alignment;

    public VerticalCrossAxisAlignment(final VerticalBias alignment) {
        this.alignment = alignment;
    }

    /**
     * layoutDirection, placeable and n3 are unused, so the result depends only on the bias and the
     * two sizes.
     */
    @Override
    public final int align(final int n, final int n2, final LayoutDirection layoutDirection, final Placeable placeable, final int n3) {
        // The argument order is swapped on purpose: n2 is passed first and n second to
        // align.
        return this.alignment.align(n2, n);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof VerticalCrossAxisAlignment && Objects3.areEqual(this.alignment, ((VerticalCrossAxisAlignment)o).alignment));
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(" + "vertical=" + this.alignment + ')';
    }
}
