/*
 * Holds shared animation constants: two cubic Bézier easing curves and a Logger3 value, all built
 * once in the static initializer.
 */
package unnamed;

public abstract class MotionTokens {
    public static final BezierEasing emphasizedEasing;
    public static final BezierEasing standardEasing;
    public static final Logger3 springSpec;

    static {
        emphasizedEasing = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        standardEasing = new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
        new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
        springSpec = new Logger3(1);
    }
}
