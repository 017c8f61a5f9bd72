/*
 * Shared style constants and a factory for Source2 that takes a default mask. Bits 1, 2, 4 and 8
 * of i replace filled, elevation, defaultValue and defaultBlendCurve with true, NaN,
 * ColorStop.UNSPECIFIED and null. All Source2 values here are built with true as the last
 * argument.
 */
package unnamed;

public abstract class StyleDefaults {
    public static final LocalProvider defaultPolicy = new LocalProvider(0, new DefaultPolicy(0));
    public static final Dispatcher defaultDispatcher = new Dispatcher(new DispatcherConfig(22));
    public static final Source2 filledStyle;
    public static final Source2 outlinedStyle;

    static {
        long unspecified = ColorStop.UNSPECIFIED;
        filledStyle = new Source2(true, Float.NaN, unspecified, null, true);
        outlinedStyle = new Source2(false, Float.NaN, unspecified, null, true);
    }

    public static Source2 create(boolean filled, float elevation, long defaultValue, InterpolableValue defaultBlendCurve, int i) {
        // Bit 1 forces filled to true, whatever was passed.
        boolean isFilled = (i & 1) == 0 ? filled : true;
        if ((i & 2) != 0) {
            elevation = Float.NaN;
        }
        if ((i & 4) != 0) {
            defaultValue = ColorStop.UNSPECIFIED;
        }
        if ((i & 8) != 0) {
            defaultBlendCurve = null;
        }
        // Only the all-default combination reuses the shared instances
        return (!FloatUtils.equals(elevation, Float.NaN) || !LongUtils.equals(defaultValue, ColorStop.UNSPECIFIED) || defaultBlendCurve != null) ? new Source2(isFilled, elevation, defaultValue, defaultBlendCurve, true) : isFilled ? filledStyle : outlinedStyle;
    }
}
