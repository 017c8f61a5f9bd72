package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

/**
 * A utility class to retrieve visual dimensions of a {@link Window}.
 */
public final class WindowMetrics2 {
    public static final WindowMetrics2 INSTANCE = new WindowMetrics2();

    /**
     * Returns the screen height minus the status bar (top of the visible frame) and any part of
     * the visible frame below the screen.
     */
    public final int getVisibleHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        int statusBarHeight = 0;
        int navigationBarHeight = 0;

        Rect visibleArea = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleArea);
        statusBarHeight = visibleArea.top;

        // Part of the visible frame that reaches below the screen height
        if (visibleArea.bottom > screenHeight) {
            // For example, bottom 2400 on a 2340 screen gives 60.
            navigationBarHeight = visibleArea.bottom - screenHeight;
        }

        // For example, 2340 - (80 + 60) = 2200.
        return screenHeight - (statusBarHeight + navigationBarHeight);
    }
}
