package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Logs each destination a navigation host activity moves to, the way the activity logs "navigate
 * up": under the "navigation" tag at info level and as a "[navigation] ..." line in the crash
 * reporter's log. The destination is named by its route, or by its label when it has no route.
 */
public final class NavigationLogListener implements NavController.OnDestinationChangedListener {
    public final Activity activity;

    public NavigationLogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        String route = destination.getRoute();
        String name = route != null ? route : String.valueOf(destination.getLabel());
        String message = "navigate to " + name + " in " + activity.getClass().getSimpleName();
        if (LogUtils.isLoggable(4, "navigation")) {
            LogUtils.println(4, "navigation", message, null);
        }
        ClientCache.factory.crashReporter().log("[navigation] " + message);
    }
}
