package unnamed;

/**
 * Set aside from SwitchingProvider; stays out of the build (not in build/sources.txt).
 * These are the bodies of kinds 0 and 1 of SwitchingProvider.get(), moved here unchanged: nothing
 * creates either kind (no file calls the constructor; SwitchingProvider.of, which nothing calls
 * either, makes kind 2), and each needs classes whose content nothing shows: kind 0 ComponentImpl and
 * ComponentFactory's Session, kind 1 DataFactory and DataImpl (Hilt-generated component classes).
 * (ValueProvider in these lines is the provider interface, dagger.internal.Provider, as on
 * SwitchingProvider's own class line.) SwitchingProvider throws IllegalStateException for these kinds.
 */
final class SwitchingProviderSetAside {
    public final int kind;
    public final Object delegate;

    SwitchingProviderSetAside(SwitchingProvider provider) {
        this.kind = provider.kind;
        this.delegate = provider.delegate;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the delegate must itself be a ValueProvider, or this cast
                // fails.
                ComponentFactory componentFactory = (ComponentFactory) ((ValueProvider) this.delegate).get();
                return new ComponentImpl(componentFactory);
            case 1:
                DataFactory dataFactory = (DataFactory) ((ValueProvider) this.delegate).get();
                return new DataImpl(dataFactory);
            default:
                return this.delegate;
        }
    }
}
