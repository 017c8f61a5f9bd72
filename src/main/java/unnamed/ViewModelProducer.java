package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The producers of an activity's lazily resolved view model (what {@code by viewModels()} builds
 * in an activity): kind 0 gives the activity's default factory, kind 1 its ViewModelStore and
 * kind 2 its default creation extras.
 */
public final class ViewModelProducer implements Dialog2 {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
