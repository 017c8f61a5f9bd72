package unnamed;

public final class DefaultDispatcherProvider implements hw3 {
    public static final DefaultDispatcherProvider INSTANCE = new DefaultDispatcherProvider();

    /**
     * Every call returns the same shared dispatcher instance.
     */
    @Override
    public final CoroutineJob m() {
        return DispatcherHolder.INSTANCE;
    }
}
