package unnamed;

/**
 * The provider of the graph's second component (variant 1, id 0): it holds the factory that built
 * it, so that it reads the same container whenever it is used.
 */
public final class FactoryProviderA {
    public final ServiceFactory factory;

    public FactoryProviderA(ServiceFactory factory) {
        this.factory = factory;
    }
}
