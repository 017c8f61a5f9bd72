package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Finds the NavController of the graph that hosts a fragment.
 */
public final class NavControllers {
    private NavControllers() {
    }

    public static final NavController find(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
