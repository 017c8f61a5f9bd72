/*
 * Singleton SafeModuleInitializer. Loading the class registers one NestedValue type chain with
 * TypeRegistry.
 */
package unnamed;

public final class UnsupportedInitializer implements SafeModuleInitializer {

    /**
     * The single shared instance; the registration in the static block runs once, when the class
     * is initialized.
     */
    public static final UnsupportedInitializer INSTANCE = new UnsupportedInitializer();

    static {
        // Registers the nested value type chain, four levels deep
        TypeRegistry.register(TypeChains.bind(NestedValue.class,
                TypeChains.depth(TypeChains.bind(NestedValue.class,
                        TypeChains.depth(TypeChains.bind(NestedValue.class,
                                TypeChains.depth(TypeChains.bind(NestedValue.class, new NestedValueFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // The first argument is passed to TypeChains.check before anything else happens.
        TypeChains.check(first);
        throw null;
    }
}
