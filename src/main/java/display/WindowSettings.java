package display;

import android.app.Activity;

import utils.ActivityUtils;

/**
 * The call AddClassroomFragment makes on its host activity first thing when its view is bound,
 * under the name it uses: the same screen set-up its sibling screens make at that point
 * (BlockedContactsFragment's ActivityUtils.hideKeyboard(o0()), ScreenFragment's
 * ScreenUtils.configure -> hideKeyboard), so a keyboard left open by the screen before is closed.
 */
public final class WindowSettings {
    private WindowSettings() {
    }

    public static void apply(Activity activity) {
        ActivityUtils.hideKeyboard(activity);
    }
}
