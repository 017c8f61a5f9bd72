package activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation extras an activity hands its ViewModelLazy (kind 2: the activity's default
 * extras), read only when the view model is first made.
 */
public final class ActivityExtrasProducer implements Function0<CreationExtras> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        if (kind == 2) {
            return activity.getDefaultViewModelCreationExtras();
        }
        throw new IllegalStateException("ActivityExtrasProducer kind " + kind);
    }
}
