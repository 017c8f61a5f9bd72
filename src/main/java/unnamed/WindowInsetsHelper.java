package unnamed;

import android.view.View;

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
}
