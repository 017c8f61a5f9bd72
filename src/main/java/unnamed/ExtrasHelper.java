package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt's default view model factories under the name some fragments use; see ViewModelFactories.
 */
public final class ExtrasHelper extends ViewModelFactories {
    private ExtrasHelper() {
    }

    public static ViewModelProvider.Factory withDefaults(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }
}
