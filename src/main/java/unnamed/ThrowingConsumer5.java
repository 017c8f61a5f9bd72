package unnamed;

/**
 * accept always throws. The static block registers the chain when the class loads.
 */
public final class ThrowingConsumer5 implements ModuleInitializer {
    public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();

    @Override
    public final void accept(Object element, Object context) {
        throw ErrorFactory.create(element);
    }

    static {
        Class<RegistryEntry> entryClass = RegistryEntry.class;
        ReflectionRegistry.register(IopChain.of(entryClass, IopChain.at(IopChain.of(entryClass, IopChain.at(IopChain.of(entryClass, new Factory(1)), 2)), 3)));
    }
}
