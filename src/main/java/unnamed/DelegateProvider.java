package unnamed;

import dagger.internal.DelegateFactory;

/**
 * Dagger's DelegateFactory under the name the object graph uses: a provider handed out before its
 * binding exists, so that bindings that depend on each other can be built; setDelegate fills it in.
 */
public final class DelegateProvider<T> implements Provider2<T> {
    private final DelegateFactory factory = new DelegateFactory();

    public static void setDelegate(DelegateProvider delegateProvider, Provider2 delegate) {
        delegateProvider.factory.setDelegatedProvider((dagger.internal.Provider) delegate);
    }

    @Override
    public T get() {
        return (T) this.factory.get();
    }
}
