/*
 * Window insets listener that wraps the platform insets in a WindowInsetsWrapper and hands them to
 * a callback. Below API 30 it first dispatches the raw insets to the stored view. When the wrapped
 * insets equal the last ones seen, it returns the callback's result without recording anything or
 * requesting another pass. Otherwise it records them, calls the callback, and below API 30
 * requests another apply pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsListener callback;
    public final View view;
    public WindowInsetsWrapper lastInsets = null;

    public WindowInsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.callback = listener;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets targetInsets) {
        WindowInsetsWrapper compatInsets = WindowInsetsWrapper.from(v, targetInsets);
        int i = Build.VERSION.SDK_INT;
        WindowInsetsListener callback = this.callback;
        if (i < 30) {
            InsetsDispatcher.dispatch(targetInsets, this.view);
            // Equal insets skip both the update of lastInsets and requestApplyInsets. The pass
            // requested below therefore delivers the same insets, takes this branch and stops,
            // instead of requesting passes again and again.
            if (compatInsets.equals(this.lastInsets)) {
                return callback.onApplyWindowInsets(v, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        WindowInsetsWrapper applied = callback.onApplyWindowInsets(v, compatInsets);
        if (i >= 30) {
            return applied.toWindowInsets();
        }
        // On API levels below 30, changed insets trigger one more apply pass on v.
        v.requestApplyInsets();
        return applied.toWindowInsets();
    }
}
