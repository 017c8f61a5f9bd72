package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * The frozen map of providers that the worker factory reads, keyed by worker class name; it hands
 * each lookup on to the Guava ImmutableMap it was built from.
 */
public final class ProviderMap {
    private final ImmutableMap map;

    public ProviderMap(ImmutableMap map) {
        this.map = map;
    }

    public Object get(Object key) {
        return this.map.get(key);
    }
}
