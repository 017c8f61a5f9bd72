package delegates;

import viewmodels.ViewModelLazies;

/**
 * Fragment view model lazies (AndroidX createViewModelLazy, through viewmodels.ViewModelLazies)
 * under the name the contacts screens use.
 */
public final class ViewModelDelegates extends ViewModelLazies {
    private ViewModelDelegates() {
    }
}
