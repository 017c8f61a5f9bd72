/*
 * Builds one shared ColorPair from a fixed ARGB color and the same color at alpha 0.4.
 */
package unnamed;

public abstract class DefaultColorScheme {
    public static final ColorPair defaultColors;

    static {
        long color = ColorFactory.fromArgb(4282550004L);
        defaultColors = new ColorPair(color, ColorStop.withAlpha(0.4f, color));
    }
}
