package unnamed;

public final class UnsupportedHandler implements ModuleInitializer {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    @Override
    public final void throwError(Object exceptionIndex, Object originalException) {
        // Always throws; it never returns normally.
        throw rv3.p(exceptionIndex);
    }

    static {
        // Runs once on class load, registering a nested chain built from tie.class.
        ReflectionRegistry
                .b(TableInfoSetUtil.g(tie.class,
                        TableInfoSetUtil.j(
                        TableInfoSetUtil.g(tie.class,
                        TableInfoSetUtil.j(
                        TableInfoSetUtil.g(tie.class, new bie(1)), 2)), 3)));
    }
}
