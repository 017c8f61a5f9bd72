package unnamed;

/**
 * Holds the composition local whose default comes from DefaultFactory(2).
 */
public abstract class DefaultSchedule {
    public static final CompositionLocalKey defaultSpec;

    static {
        DefaultFactory factory = new DefaultFactory(2);
        defaultSpec = new CompositionLocalKey(1, factory);
    }
}
