package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvivel.messenger.parent.welcome.WelcomeActivity;
import com.garvivel.messenger.voip.ui.CallActivity;

/**
 * Hilt's inject-on-context listener of the activities that add it under this name (R8 merged the
 * OnContextAvailableListener that each generated Hilt activity adds into one class; the kind is
 * the activity). When the activity's context becomes available it injects the activity's fields
 * from its activity component, once. Kind 1: CallActivity; kind 13: WelcomeActivity (its session store
 * is the graph's createSessionStore(), its children repository the graph's).
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public InjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 1: {
                CallActivity callActivity = (CallActivity) this.activity;
                if (!callActivity.injected) {
                    callActivity.injected = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) callActivity.generatedComponent();
                    callActivity.analytics = (Telemetry) component.singletonComponent.analyticsProvider.get();
                }
                return;
            }
            case 13: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.activity;
                if (!welcomeActivity.injected) {
                    welcomeActivity.injected = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) welcomeActivity.generatedComponent();
                    welcomeActivity.sessionStore = component.singletonComponent.createSessionStore();
                    welcomeActivity.childrenRepository = (ChildrenRepository) component.singletonComponent.childrenRepository.get();
                }
                return;
            }
            default:
                throw new IllegalStateException("InjectionListener kind " + this.kind);
        }
    }
}
