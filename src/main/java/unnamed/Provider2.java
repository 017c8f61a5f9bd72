package unnamed;

/**
 * Dagger's Provider under the name the object graph uses: get() builds or returns the bound object.
 * It is also a ValueSupplier, the type the worker factory reads its map values as. T is the type of
 * the bound object, so that readers of a typed field take it without a cast.
 */
public interface Provider2<T> extends dagger.internal.Provider<T>, ValueSupplier {
    @Override
    T get();
}
