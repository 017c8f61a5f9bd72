package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt's default view model factories under the second name some fragments use; see
 * ViewModelFactories.
 */
public final class HiltViewModelFactories extends ViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory withHiltFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }

    public static ViewModelProvider.Factory getFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        return getFragmentFactory(fragment, factory);
    }
}
