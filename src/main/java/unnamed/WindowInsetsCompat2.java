package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsCompat2 {
    /**
     * Returns null when the view is not attached to a window and has no root insets.
     */
    public static InsetsCompat applyInsets(View window) {
        WindowInsets windowInsets = window.getRootWindowInsets();
        if (windowInsets == null) {
            return null;
        }
        InsetsCompat toCompat = InsetsCompat.toCompat(null, windowInsets);
        InsetsImpl impl = toCompat.impl;
        // The insets are attached and bound to the root view before dispatch and commit.
        impl.attach(toCompat);
        View rootView = window.getRootView();
        impl.setRootView(rootView);
        impl.dispatchApply(rootView);
        impl.commit();
        return toCompat;
    }
}
