/*
 * Holds one shared BezierEasing, built from the values 0.1, 0.1, 0.0 and 1.0, for reuse as a
 * default.
 */
package unnamed;

public abstract class EasingDefaults {
    public static final BezierEasing defaultEasing = new BezierEasing(0.1F, 0.1F, 0.0F, 1.0F);
}
