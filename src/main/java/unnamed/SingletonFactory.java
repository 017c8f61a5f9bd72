package unnamed;

/**
 * Holds one shared instance. Each create call returns a new empty modifier.
 */
public final class SingletonFactory {
    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public final Modifier2 create() {
        return new EmptyModifier();
    }
}
