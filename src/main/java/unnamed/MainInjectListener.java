package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvivel.messenger.main.MainActivity;

/**
 * Hilt's inject-on-context listener of MainActivity (R8 merged the OnContextAvailableListener that
 * each generated Hilt activity adds into one class; the kind is the activity, as in
 * ContextListener and ContextAvailableCallback). When the activity's context becomes available it
 * injects the activity's fields from its activity component, once. Kind 2: MainActivity.
 */
public final class MainInjectListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public MainInjectListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 2: {
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // Injection builds the activity's component first, as Hilt's injector does.
                    mainActivity.generatedComponent();
                    // The outside analytics service's holder (a stand-in, see analytics.Analytics);
                    // it is unscoped, so each injection builds a new one.
                    mainActivity.analytics = new analytics.Analytics();
                    // The animator has an argument-free constructor and no scope, so each
                    // injection builds a new one, as for OnboardingActivity's deepLinks.
                    mainActivity.animator = new MessengerBinder();
                }
                return;
            }
            default:
                throw new IllegalStateException("MainInjectListener kind " + this.kind);
        }
    }
}
