package unnamed;

public final class EmptyFactory implements CacheStoreFactory {
    @Override // unnamed.CacheStoreFactory
    public final CacheStore provide(StoreRequest request, int i) {
        // Never supplies a store, whatever the request or argument.
        return null;
    }
}
