/*
 * Mutable float rectangle stored as an origin plus a size, with right and bottom derived on each
 * call. Equality uses Float.compare on all four fields, so NaN equals NaN while 0.0f and -0.0f are
 * unequal.
 */
package unnamed;

public final class FloatRect {
    public float height;
    public float left;
    public float top;
    /**
     * All fields are public and mutable, so a rectangle used as a hash key must not be changed
     * while it is stored.
     */
    public float width;

    public FloatRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a new instance from the four fields, so later edits to either rectangle leave the
     * other unchanged.
     */
    public static FloatRect copyOf(FloatRect from) {
        return new FloatRect(from.left, from.top, from.width, from.height);
    }

    /**
     * For example, left 10 and width 5 give a right edge of 15; a negative width gives a right
     * edge smaller than left.
     */
    public final float getRight() {
        return this.left + this.width;
    }

    public final float getBottom() {
        return this.top + this.height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) obj;
        return Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.width, floatRect.width) == 0 && Float.compare(this.height, floatRect.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds left, top and width in that order through hashFloat, passing the running hash and
        // 31 each time, then adds height's bits last without a multiply.
        int hash = Float.floatToIntBits(this.left) * 31;
        int withTop = ReflectionUtils.hashFloat(this.top, hash, 31);
        int withWidth = ReflectionUtils.hashFloat(this.width, withTop, 31);
        return Float.floatToIntBits(this.height) + withWidth;
    }

    @Override
    public final String toString() {
        // Prints the four values in brackets, separated by spaces, left first and height last.
        return StringBuilderUtils.create("[", this.left, " ", this.top, " ").append(this.width).append(" ").append(this.height).append("]").toString();
    }
}
