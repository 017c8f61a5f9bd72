/*
 * Screen fragment that runs its setup once its view binding is ready. It pads the root layout,
 * sets up a header from a required screen argument, and then hides the soft keyboard for the host
 * activity.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;

public final class HideKeyboardFragment extends BaseFragment {
    public HideKeyboardFragment() {
        super(BindingInflaters.KEYBOARD_SCREEN);
    }

    @Override // unnamed.BaseFragment
    public final void onBindingReady(ViewBinding binding, Bundle savedInstanceState) {
        FrameLayout frameLayout = ((KeyboardScreenBinding) binding).root;
        ViewInsets.applyPadding(frameLayout, 0, 3);

        // The screen argument must be present in the arguments bundle; it is read through
        // getRequiredBundleValue and cast to String.
        ScreenHeader.setUp((KeyboardScreenBinding) binding, this, (String) WorkScheduler.getRequiredBundleValue(requireArgumentsBundle(), ArgumentKeys.SCREEN_ARGUMENT), new FragmentCallback(19, this));

        FragmentActivity activity = getHostActivity();
        // Without a host activity, the keyboard is left as it is.
        if (activity != null) {
            InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
            if (inputMethodManager == null) {
                // Without an input method manager there is nothing to hide, so setup ends here.
                return;
            }
            // Fall back to the decor view when nothing has focus
            View view = activity.getCurrentFocus();
            if (view == null) {
                Window window = activity.getWindow();
                view = window != null ? window.getDecorView() : null;
                if (view == null) {
                    return;
                }
            }
            // hideSoftInputFromWindow needs a window token, and any view attached to the
            // activity's window supplies one, which is why the decor view works as a fallback.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
