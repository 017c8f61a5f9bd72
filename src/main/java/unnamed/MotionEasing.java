package unnamed;

/**
 * Defines cubic Bézier easing curves once, at class initialization. The only one kept in a field
 * is emphasizedAccelerate, built with control points (0.3, 0) and (0.8, 0.15).
 */
public abstract class MotionEasing {
    public static final CubicBezier emphasizedAccelerate;
    static {
        new CubicBezier(0.2F, 0f, 0f, 1F);
        emphasizedAccelerate = new CubicBezier(0.3F, 0f, 0.8F, 0.15F);
        new CubicBezier(0.05F, 0.7F, 0.1F, 1F);
        new CubicBezier(0.4F, 0f, 0.2F, 1F);
        new CubicBezier(0.4F, 0f, 1F, 1F);
        new CubicBezier(0f, 0f, 0.2F, 1F);
        new CubicBezier(0f, 0f, 1F, 1F);
        new CubicBezier(0.2F, 0f, 0f, 1F);
        new CubicBezier(0.3F, 0f, 1F, 1F);
        new CubicBezier(0f, 0f, 0f, 1F);
    }
}
