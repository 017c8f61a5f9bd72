/*
 * Insets layer for API level 29. It reads system-gesture, mandatory-gesture and tappable-element
 * insets from the platform WindowInsets on first request, converts them with Insets.toCompatInsets
 * and caches each in its own field. inset builds a fresh RuntimeConfig from the platform's inset
 * result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends WindowInsetsBase {

    public Insets systemGestureInsets;

    public Insets mandatoryGestureInsets;

    public Insets tappableElementInsets;

    public WindowInsetsImpl29(RuntimeConfig insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    /**
     * Neither constructor fills the three cached fields, so a copy made from another
     * WindowInsetsImpl29 computes its own values on first access.
     */
    public WindowInsetsImpl29(RuntimeConfig insetsCompat, WindowInsetsImpl29 insets) {
        super(insetsCompat, insets);
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        // While the cached value is non-null, later calls return it without asking the platform
        // again.
        if (mandatoryGestureInsets == null) {
            mandatoryGestureInsets = Insets.toCompatInsets(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsets;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsets == null) {
            systemGestureInsets = Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsets;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsets == null) {
            tappableElementInsets = Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsets;
    }

    @Override
    public RuntimeConfig inset(int left, int top, int right, int bottom) {
        // The new RuntimeConfig is built with null as its first argument and shares none of this
        // object's cached values.
        return RuntimeConfig.fromPlatformInsets(null, platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
    }
}
