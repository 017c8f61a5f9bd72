package unnamed;

/**
 * Hilt's default view model factories (ViewModelFactories: the fragment's factory wrapped so Hilt
 * view models get their dependencies), under the name the suggestion dialog calls them by.
 */
public final class DefaultFactories extends ViewModelFactories {
    private DefaultFactories() {
    }
}
