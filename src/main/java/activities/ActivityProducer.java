package activities;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers an activity hands its ViewModelLazy, read from the activity only when the view
 * model is first needed: kind 4 its default view model factory, kind 5 its view model store.
 */
public final class ActivityProducer implements Function0<Object> {
    private final ComponentActivity activity;
    private final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return activity.getDefaultViewModelProviderFactory();
            case 5:
                return activity.getViewModelStore();
            default:
                throw new IllegalStateException("ActivityProducer kind " + kind);
        }
    }
}
