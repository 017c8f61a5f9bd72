/*
 * Immutable pair of float start and end offsets with value equality and a data-class-style
 * toString.
 */
package unnamed;

public final class ScrollAreaOffsets {
    public final float end;
    public final float start;

    public ScrollAreaOffsets(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollAreaOffsets)) {
            return false;
        }
        ScrollAreaOffsets offset = (ScrollAreaOffsets) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which matches
        // the floatToIntBits hash below.
        if (Float.compare(this.start, offset.start) != 0) {
            return false;
        }
        return Float.compare(this.end, offset.end) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes the bits of start times 31 plus the bits of end, so swapping start and end
        // usually changes the hash.
        return Float.floatToIntBits(this.end) + Float.floatToIntBits(this.start) * 31;
    }

    @Override
    public final String toString() {
        return CatalogItems.concat("ScrollAreaOffsets(start=", this.start, ", end=", this.end, ")");
    }
}
