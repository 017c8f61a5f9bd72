package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets for a screen's own views: a listener of the caller's, or the default handling,
 * which pads the view by the system bars (as the screens' PaddingInsetsListener does) and consumes
 * the insets so the views inside do not pad themselves again.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void applyDefaults(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new PaddingInsetsListener(WindowInsetsCompat.Type.systemBars(), true));
    }

    /**
     * The view takes the insets of [types] as its padding (Kotlin's default-argument form: bit 2 of
     * defaults gives the system bars' types), leaving them to its children as well.
     */
    public static void applyPadding(View view, int types, int defaults) {
        ViewCompat.setOnApplyWindowInsetsListener(view, new PaddingInsetsListener((defaults & 2) != 0 ? WindowInsetsCompat.Type.systemBars() : types, false));
    }
}
