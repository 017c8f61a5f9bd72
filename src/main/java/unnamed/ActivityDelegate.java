package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The Hilt component manager of LockedActivity and DeveloperActivity under the name they give it:
 * ComponentManagerHolder built over the activity (Hilt's ActivityComponentManager), with the steps
 * they call after super.onCreate (initialize: attach) and after super.onDestroy (clear: release).
 */
public final class ActivityDelegate extends ComponentManagerHolder {
    public ActivityDelegate(ComponentActivity activity) {
        super(activity);
    }

    /** Hilt's step after the activity's super.onCreate (attach). */
    public final void initialize() {
        attach();
    }

    /** Hilt's step after the activity's super.onDestroy (release). */
    public final void clear() {
        release();
    }
}
