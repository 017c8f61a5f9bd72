package unnamed;

/**
 * The provider of the graph's second component (variant 1, id 1): it holds the factory that built
 * it, so that it reads the same container whenever it is used.
 */
public final class FactoryProviderB {
    public final ServiceFactory factory;

    public FactoryProviderB(ServiceFactory factory) {
        this.factory = factory;
    }
}
