/*
 * Immutable holder pairing a label string with two floats, x and y, with no validation.
 */
package unnamed;

public final class LabeledSize {
    public final String label;
    public final float x;
    public final float y;

    public LabeledSize(String str, float f, float f2) {
        this.label = str;
        this.x = f;
        this.y = f2;
    }
}
