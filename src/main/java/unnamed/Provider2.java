package unnamed;

/**
 * Dagger's Provider under the name the object graph uses: get() builds or returns the bound object.
 * It is also a ValueSupplier, the type the worker factory reads its map values as.
 */
public interface Provider2 extends dagger.internal.Provider, ValueSupplier {
    @Override
    Object get();
}
