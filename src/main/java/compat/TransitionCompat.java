package compat;

import android.app.Activity;

/**
 * Activity transitions from API 34 on, where overridePendingTransition gives way to
 * overrideActivityTransition.
 */
public final class TransitionCompat {
    private TransitionCompat() {
    }

    /** The platform fade for the activity's closing transition (the activity has just finished). */
    public static void applyFade(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
