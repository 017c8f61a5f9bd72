/*
 * Static accessors that hand a fragment to NavControllers.find and return its NavController
 * unchanged, keeping no state of their own. All nine methods make the same single call, so they
 * give the same result for the same fragment, and any change to the lookup belongs in
 * NavControllers.find.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * The NavController of the graph that hosts a screen, under the names the screens ask for it by.
 */
public final class ChatHostAccessor {
    /**
     * Private so the class is never instantiated; it is used only through its static methods.
     */
    private ChatHostAccessor() {
    }

    public static final NavController navController(Fragment fragment) {
        // Whatever NavControllers.find does with the fragment, including any failure, passes
        // straight through to the caller.
        return NavControllers.find(fragment);
    }

    public static final NavController chatOf(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController find(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController component(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController componentOf(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController getChatComponent(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController navigatorOf(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController hostOf(Fragment fragment) {
        return NavControllers.find(fragment);
    }

    public static final NavController controllerOf(Fragment fragment) {
        return NavControllers.find(fragment);
    }
}
