/*
 * Holds four float insets, start, top, end and bottom, as an immutable value whose equality and
 * hash both cover all four fields.
 */
package unnamed;

public final class DpInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public DpInsets(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DpInsets) {
            DpInsets other = (DpInsets) obj;
            // Each field is compared through Vector2Holder.equal rather than ==, in the same order
            // the constructor takes them.
            if (Vector2Holder.equal(this.start, other.start) && Vector2Holder.equal(this.top, other.top) && Vector2Holder.equal(this.end, other.end) && Vector2Holder.equal(this.bottom, other.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in start, top, end, bottom order with multiplier 31.
        return Float.floatToIntBits(this.bottom) + ReflectionUtils.hashFloat(this.end, ReflectionUtils.hashFloat(this.top, Float.floatToIntBits(this.start) * 31, 31), 31);
    }
}
