package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * The NavController lookup under the name OtpLoginLambda calls it by: NavControllers.find, the
 * controller of the graph that hosts the fragment.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static NavController findNavigator(Fragment fragment) {
        return NavControllers.find(fragment);
    }
}
