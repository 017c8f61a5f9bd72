package unnamed;

import androidx.activity.ComponentActivity;

/**
 * An activity's Hilt component manager (ComponentManagerHolder built over the activity) under the
 * name the activities give it, with the steps they call around onCreate and onDestroy.
 */
public final class ActivityComponentHolder extends ComponentManagerHolder {
    public ActivityComponentHolder(ComponentActivity activity) {
        super(activity);
    }

    /** Hilt's step after the activity's super.onCreate (attach). */
    public final void initialize() {
        attach();
    }

    /** The same step, as SuggestContactActivity names it. */
    public final void onActivityCreate() {
        attach();
    }

    /** Hilt's step after the activity's super.onDestroy (release). */
    public final void onActivityDestroy() {
        release();
    }

    /** Hilt's step after super.onCreate, as OnboardingActivity names it (attach). */
    public final void onCreated() {
        attach();
    }

    /** Hilt's step after super.onDestroy, as OnboardingActivity names it (release). */
    public final void onDestroyed() {
        release();
    }

    /** Hilt's step after super.onDestroy, as ShortcutActivity names it (release). */
    public final void detach() {
        release();
    }

    /** Hilt's step after the activity's super.onCreate, as CameraActivity names it (attach). */
    public final void inject() {
        attach();
    }

    /** The activity's component, as CameraActivity's generatedComponent reads it. */
    public final Object componentState() {
        return generatedComponent();
    }

    /** The activity's component, as OnboardingActivity's generatedComponent reads it. */
    public final Object activityComponent() {
        return generatedComponent();
    }
}
