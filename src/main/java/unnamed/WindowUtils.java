package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

/**
 * Window set-up shared by the full-screen dialogs and the system bar styler. Both go through
 * androidx WindowCompat (a final class, so this holder delegates to it).
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Lets the dialog's window draw behind the system bars; the caller then pads its decor view
     * by the system bar insets itself.
     */
    public static void prepareWindow(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** Whether the window's decor view fits the system windows (false: it draws edge to edge). */
    public static void setEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
