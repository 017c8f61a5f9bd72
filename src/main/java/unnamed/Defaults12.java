/*
 * Holds one shared SolidBrush built from ColorStop.DEFAULT at class load.
 */
package unnamed;

public abstract class Defaults12 {
    public static final SolidBrush defaultValue;
    static {
        Object colorStop = ColorStop.DEFAULT;
        defaultValue = new SolidBrush(colorStop);
    }
}
