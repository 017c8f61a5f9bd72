package unnamed;

import java.util.Map;

/**
 * Hilt's activity entry point for a HiltViewModelFactory made outside a fragment or activity
 * (Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint, which Hilt keeps package-private): the
 * activity component hands out the key set of the view models the graph builds.
 */
public interface FactoryEntryPoint {
    Map<Class<?>, Boolean> viewModelKeys();
}
