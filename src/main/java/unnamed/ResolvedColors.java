/*
 * Holds two colour ints as an immutable value; equals, hashCode and toString all use both fields,
 * so instances with the same fill and stroke compare equal and can serve as map or set keys.
 */
package unnamed;

/**
 * The fill and stroke colour of one SVG element (ARGB, 0 for none), as the avatar recolouring
 * (ColorContrastAdjuster.resolveColors) takes and returns them.
 */
public final class ResolvedColors {
    public final int fillColor;
    public final int strokeColor;

    public ResolvedColors(int fillColor, int strokeColor) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    public final int getFillColor() {
        return this.fillColor;
    }

    public final int getStrokeColor() {
        return this.strokeColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(other instanceof ResolvedColors)) {
            return false;
        }
        ResolvedColors that = (ResolvedColors) other;
        return this.fillColor == that.fillColor && this.strokeColor == that.strokeColor;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so fill 1 and stroke 2 give 1 * 31 + 2 = 33;
        // large colours simply wrap on overflow.
        return Integer.hashCode(this.fillColor) * 31 + Integer.hashCode(this.strokeColor);
    }

    @Override
    public final String toString() {
        return "ResolvedColors(fillColor=" + this.fillColor + ", strokeColor=" + this.strokeColor + ")";
    }
}
