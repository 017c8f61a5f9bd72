package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The Hilt component manager (ComponentManagerHolder over the activity) of the activities built on
 * ComponentHostActivity, with the steps that class calls around onCreate and onDestroy.
 */
public final class ComponentDelegate extends ComponentManagerHolder {
    public ComponentDelegate(ComponentActivity activity) {
        super(activity);
    }

    /** The activity's component. */
    public final Object currentValue() {
        return generatedComponent();
    }

    /** Hilt's step after the activity's super.onCreate (attach). */
    public final void onHostCreated() {
        attach();
    }

    /** Hilt's step after the activity's super.onDestroy (release). */
    public final void onHostDestroyed() {
        release();
    }
}
