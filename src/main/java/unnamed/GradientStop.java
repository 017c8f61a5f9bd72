/*
 * Couples a float position with a LengthUnit value as one stop, both fixed at construction.
 */
package unnamed;

public final class GradientStop {
    public final float position;
    public final LengthUnit color;

    public GradientStop(float f, LengthUnit lengthUnit) {
        this.position = f;
        this.color = lengthUnit;
    }
}
