/*
 * Static pass-throughs to View for dispatching window insets and for reading or setting the state
 * description; the state description methods exist on View from API 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewStateHelper {
    public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescription(View view) { return view.getStateDescription(); }
    public static void setStateDescription(View view, CharSequence charSequence) { view.setStateDescription(charSequence); }
}
