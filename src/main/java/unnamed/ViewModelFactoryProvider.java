package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The factory producer of an activity's lazily resolved view model (what {@code by viewModels()}
 * builds): kind 12 (CallActivity's) gives the activity's default factory, which Hilt wraps so the
 * injected view models are made.
 */
public final class ViewModelFactoryProvider implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                return activity.getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("ViewModelFactoryProvider kind " + kind);
        }
    }
}
