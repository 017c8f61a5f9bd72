package utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Activity helpers the contacts screens call.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Hides the soft keyboard: from the focused view's window, or the decor view's when nothing has
     * focus (as the message compose screen does).
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
        if (inputMethodManager == null) {
            return;
        }
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            Window window = activity.getWindow();
            currentFocus = window != null ? window.getDecorView() : null;
        }
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
