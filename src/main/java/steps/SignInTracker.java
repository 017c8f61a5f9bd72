package steps;

import android.content.Context;

import unnamed.AnalyticsTracker;
import unnamed.ServiceContainer;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The analytics tracker the sign-in records its failed calls with (MultiRoleHelper.signIn's
 * authFailureTracker): the application graph's (ServiceContainer.analyticsProvider), reached from
 * the context as AnalyticsTracker.trackScreen reaches the graph.
 */
public final class SignInTracker {
    private SignInTracker() {
    }

    public static AnalyticsTracker of(Context context) {
        ServiceContainer graph = (ServiceContainer) ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
        return graph.analyticsProvider.get();
    }
}
