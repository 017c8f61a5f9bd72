/*
 * Converts sizes linearly by a font scale: interpolate divides by it and inverseInterpolate
 * multiplies, so each undoes the other. With a scale of 2, 16 maps to 8 and back to 16.
 */
package unnamed;

public final class LinearFontScaleConverter implements FloatEasing {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override // unnamed.FloatEasing
    public final float interpolate(float f) {
        // A fontScale of 0 gives infinity, or NaN when f is also 0.
        return f / this.fontScale;
    }

    @Override // unnamed.FloatEasing
    public final float inverseInterpolate(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which matches
        // hashCode's floatToIntBits.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) obj).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.fontScale);
    }

    @Override
    public final String toString() {
        return CatalogItems.concat("LinearFontScaleConverter(fontScale=", this.fontScale, ")");
    }
}
