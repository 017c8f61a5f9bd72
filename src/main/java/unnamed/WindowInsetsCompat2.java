package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsCompat2 {
    /**
     * Returns null when the view is not attached to a window and has no root insets.
     */
    public static WindowInsetsCompat applyInsets(View window) {
        WindowInsets windowInsets = window.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        // androidx.core builds the compat insets from the root insets and binds them to the root
        // view (its root insets and root view bounds).
        return ViewCompat.getRootWindowInsets(window);
    }
}
