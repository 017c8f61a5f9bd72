/*
 * Provides no config: provide returns null whatever request or number it is given.
 */
package unnamed;

import androidx.camera.core.impl.Config;

public final class EmptyFactory implements CacheStoreFactory {
    @Override // unnamed.CacheStoreFactory
    public final Config provide(StoreRequest request, int i) {
        return null;
    }
}
