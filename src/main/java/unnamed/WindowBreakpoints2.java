/*
 * Defines WIDTH_BREAKPOINTS, a set of five Vector2Holder width thresholds (0, 600, 840, 1200 and
 * 1600) built once when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class WindowBreakpoints2 {
    public static final Set<Vector2Holder> WIDTH_BREAKPOINTS;

    static {
        ArrayHelpers.setOf(new Vector2Holder[]{
                new Vector2Holder(0.0f),
                new Vector2Holder(600.0f),
                new Vector2Holder(840.0f)
        });
        WIDTH_BREAKPOINTS = ArrayHelpers.setOf(new Vector2Holder[]{
                new Vector2Holder(0.0f),
                new Vector2Holder(600.0f),
                new Vector2Holder(840.0f),
                new Vector2Holder(1200.0f),
                new Vector2Holder(1600.0f)
        });
    }
}
