package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * A colour as the colour picker keeps it (ColorPickerState.hsvState): hue in degrees (0 to 360),
 * saturation and value (0 to 1). scratch is the array that Color.colorToHSV fills just before one
 * is made from it.
 */
public final class HsvColor {
    public static final float[] scratch = new float[3];

    public final float hue;
    public final float saturation;
    public final float value;

    public HsvColor(float hue, float saturation, float value) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }

    /**
     * The selector's point on the wheel for this colour, an Offset packed with both axes in -1..1:
     * the hue is the angle and the saturation the distance from the centre, the inverse of
     * ColorPickerState.updateFromPosition.
     */
    public final long toPacked() {
        double angle = Math.toRadians(hue) - Math.PI;
        float x = (float) (-saturation * Math.cos(angle));
        float y = (float) (saturation * Math.sin(angle));
        return SelectorOffset.pack(x, y);
    }

    /** This hue and saturation at the given value (the picker's brightness), opaque. */
    public final long toColor(float value) {
        return ColorKt.Color(android.graphics.Color.HSVToColor(new float[] {hue, saturation, value}));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HsvColor)) {
            return false;
        }
        HsvColor color = (HsvColor) other;
        return Float.compare(hue, color.hue) == 0 && Float.compare(saturation, color.saturation) == 0
                && Float.compare(value, color.value) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(hue) * 31 + Float.hashCode(saturation)) * 31 + Float.hashCode(value);
    }

    @Override
    public final String toString() {
        return "HsvColor(hue=" + hue + ", saturation=" + saturation + ", value=" + value + ")";
    }
}
