package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Thin helper that forwards insets to the view.
 */
public abstract class WindowInsetsDispatcher {
    /**
     * Dispatches {@code windowInsets} to {@code v} and its descendants.
     */
    public static WindowInsets dispatchInsets(View v, WindowInsets windowInsets) {
        // The support level is read, but dispatch happens the same way whatever its value.
        final int supportLevel = InsetsSupport.LEVEL;
        return v.dispatchApplyWindowInsets(windowInsets);
    }
}
