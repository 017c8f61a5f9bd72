package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Two of the producers of the call screen's lazily resolved view model (what {@code by viewModels()}
 * builds in CallActivity): kind 0 gives the activity's ViewModelStore, kind 1 its default creation
 * extras. The factory comes from ViewModelFactoryProvider.
 */
public final class ActivityStoreProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityStoreProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("ActivityStoreProducer kind " + kind);
        }
    }
}
