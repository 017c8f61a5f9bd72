package unnamed;

import android.graphics.Canvas;

/**
 * The native canvas helpers of Compose's AndroidCanvas: emptyCanvas is a canvas backed by nothing,
 * there for drawing code that needs one before a real one is attached.
 */
public final class ScopeDrawHelper {
    public static final Canvas emptyCanvas = new Canvas();

    private ScopeDrawHelper() {
    }
}
