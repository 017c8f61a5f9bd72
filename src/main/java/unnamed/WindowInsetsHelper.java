package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Installs the listener that receives a view's window insets (null removes it), handed on to
 * androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
 */
public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void installInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * Keeps the view clear of the window insets of the given types (WindowInsetsCompat.Type bits:
     * 128 the display cutout, 2 the navigation bars, as AttachmentViewerFragment asks): each time
     * insets arrive, the view's margins become its own margins from the layout plus those insets.
     * defaults is Kotlin's mask of the arguments left at their default (the callers leave the one
     * after the types so); the insets go on to the other views unchanged.
     */
    public static void applyInsets(View view, int types, int defaults) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        final int left = margins.leftMargin;
        final int top = margins.topMargin;
        final int right = margins.rightMargin;
        final int bottom = margins.bottomMargin;
        ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
            Insets clear = insets.getInsets(types);
            ViewGroup.MarginLayoutParams current = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            current.setMargins(left + clear.left, top + clear.top, right + clear.right, bottom + clear.bottom);
            target.setLayoutParams(current);
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
