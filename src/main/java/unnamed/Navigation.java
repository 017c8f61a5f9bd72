package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;

/**
 * Navigation lookups by fragment and route navigation, under the names the files call them by.
 */
public final class Navigation {
    private Navigation() {
    }

    public static final NavController findController(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final void navigate(NavController nav, String route, Function1 args, Function1 options, int defaults) {
        Group2.navigate(nav, route, args, options, defaults);
    }

    public static final void navigateTo(NavController nav, String route, Function1 args) {
        Group2.navigate(nav, route, args, null);
    }

    /** Leaves the fragment's screen: its destination is popped off its controller's back stack. */
    public static final void popBack(Fragment fragment) {
        NavControllers.find(fragment).popBackStack();
    }
}
