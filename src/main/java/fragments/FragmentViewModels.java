package fragments;

import unnamed.ViewModelFactories;

/**
 * The view model lazies under the name the classic onboarding steps use (FirstName, LastName,
 * ClassicParentPhone call lazyViewModel); see ViewModelFactories.
 */
public final class FragmentViewModels extends ViewModelFactories {
    private FragmentViewModels() {
    }
}
