/*
 * Static helpers that connect a View to window-insets listeners kept in its view tags.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.garvivel.android.messenger.R;

public abstract class ViewCompatApi21 {
    /**
     * Hands the insets to the listener stored under the animation-callback tag, and does nothing
     * if none is set.
     */
    public static void a(WindowInsets windowInsets, View view) {
        int i = R.id.tag_window_insets_animation_callback;
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(i);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    /**
     * When insetsCompat.f() is null, the rect is emptied and the input is returned unchanged.
     * Otherwise computeSystemWindowInsets fills the rect and the result is wrapped for this view.
     */
    public static e3e b(View view, e3e insetsCompat, Rect rect) {
        WindowInsets windowInsets = insetsCompat.f();
        if (windowInsets != null) {
            return e3e.g(view, view.computeSystemWindowInsets(windowInsets, rect));
        }
        rect.setEmpty();
        return insetsCompat;
    }

    public static void c(View view, bx8 listener) {
        nnd wrapper;
        if (listener != null) {
            wrapper = new nnd(view, listener);
        } else {
            wrapper = null;
        }
        // Below API 30 the wrapper, or null, is also kept in a tag. When the compat dispatch tag
        // is set, the view's own listener is left alone; otherwise a null listener restores the
        // animation-callback listener.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, wrapper);
        }
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (wrapper != null) {
            view.setOnApplyWindowInsetsListener(wrapper);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
