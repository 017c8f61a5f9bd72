package unnamed;

/**
 * Hilt's default view model factories under the name some activities and fragments use; see
 * ViewModelFactories.
 */
public final class FactoryUtils extends ViewModelFactories {
    private FactoryUtils() {
    }
}
