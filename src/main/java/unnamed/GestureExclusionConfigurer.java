package unnamed;

import android.graphics.Rect;

public class GestureExclusionConfigurer extends GestureAreaConfigurer {
    public GestureExclusionConfigurer(int i) {
        super(i);
    }

    // Excludes the whole width x height area from system gestures
    @Override
    public final void applyBounds(GestureHostView view, int width, int height) {
        // A single rectangle from the origin to width and height covers the whole view.
        view.setSystemGestureExclusionRects(CollectionUtilsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
