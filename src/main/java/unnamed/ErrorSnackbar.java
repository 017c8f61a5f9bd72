/*
 * Shows success and error messages for a host screen, mostly as long-duration snackbars tinted
 * from color resources. An error object with a usable message goes to an alert on the live
 * activity instead. Each snackbar shown also hides the soft keyboard and is kept in the snackbar
 * field.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;

import com.garvivel.android.messenger.R;
import androidx.fragment.app.FragmentActivity;

public final class ErrorSnackbar {

    public final SnackbarHost host;
    public Snackbar snackbar;

    public ErrorSnackbar(SnackbarHost host) {
        this.host = host;
        // The observer is registered on the host's lifecycle in the constructor, so each instance
        // is tied to that host from the moment it is created.
        this.host.getLifecycle().addObserver(new ErrorSnackbarObserver(1, this));
    }

    public static void showSuccess(ErrorSnackbar instance, int textId) {
        instance.showSnackbar(R.color.ok, instance.host.getString(textId));
    }

    public final void showErrorRes(int textId) {
        this.showErrorText(this.host.getString(textId));
    }

    public final void showErrorMessage(ApiError2 error) {
        String text = error.getMessage();
        // A null message, or one for which TextFunctions.I returns true, falls back to showing the
        // error's body text as a snackbar. Otherwise an alert appears only when a live activity
        // exists, and nothing is shown without one.
        if (text == null || TextFunctions.I(text)) {
            this.showErrorText(error.bodyText());
        } else {
            FragmentActivity activity = this.host.getLiveState();
            if (activity != null) {
                AppUiHelpers.showMessengerAlert(activity, new AlertLambda(3, error, text));
            }
        }
    }

    public final void showErrorFrom(ResponseWrapperResult result) {
        this.showErrorMessage(result.getMessage());
    }

    public final void showErrorText(CharSequence text) {
        // The fixed prefix means this text is never empty, so the empty check in showSnackbar
        // never drops it.
        this.showSnackbar(R.color.error, "\u26A0\uFE0F " + text);
    }

    public final void showSnackbar(int color, CharSequence text) {
        // Empty text, or a host without a view, shows nothing and leaves the previous value of the
        // snackbar field unchanged.
        if (text.length() == 0) {
            return;
        }

        View view = this.host.getView();
        if (view == null) {
            return;
        }

        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(this.host.getColor(color));
        snackbar.show();
        this.snackbar = snackbar;

        InputMethodManager imm;

        // The keyboard is hidden using the focused view's window token, or the decor view's token
        // when nothing has focus; with no live activity this step is skipped.
        FragmentActivity activity = this.host.getLiveState();
        if (activity != null) {
            imm = activity.getSystemService(InputMethodManager.class);
        } else {
            imm = null;
        }

        View focus;
        if (imm != null) {
            focus = activity.getCurrentFocus();
            if (focus != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            } else {
                Window window = activity.getWindow();
                focus = window != null ? window.getDecorView() : null;
                View decorView = focus;
                if (decorView != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }

        if (this.snackbar != null) {
            Snackbar snackbar2 = this.snackbar;
            if (snackbar2 != null) {
                snackbar2.show();
            }
        }
    }
}
