/*
 * Supplies a freshly built CatalogResult on each get call, assembling it from four injected
 * suppliers plus a fixed argument of 18.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CatalogResultFactory implements ValueSupplier {

    public final ValueSupplier executorProvider;
    public final ValueSupplier storeProvider;
    public final DelegateSupplier configProvider;
    public final ValueSupplier fallbackStoreProvider;

    public CatalogResultFactory(ValueSupplier executorProvider, ValueSupplier storeProvider, DelegateSupplier configProvider, ValueSupplier fallbackStoreProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.fallbackStoreProvider = fallbackStoreProvider;
    }

    @Override
    public final Object get() {
        // Each supplier is queried once per call, in argument order, and its result is cast; a
        // supplier returning the wrong type throws ClassCastException here.
        return new CatalogResult((Executor) executorProvider.get(), (EventStore) storeProvider.get(), 18, (AccessibilityDelegate) configProvider.get(), (EventStore) fallbackStoreProvider.get());
    }
}
