package unnamed;

/**
 * accept always throws.
 */
public final class UnsupportedConsumer implements ModuleInitializer {
    @Override
    public final void accept(Object first, Object second) {
        throw AnchorTypes.p(first);
    }

    public static final UnsupportedConsumer INSTANCE = new UnsupportedConsumer();

    static {
        // Runs once when the class loads.
        ReflectionRegistry.b(TableInfoSetUtil.g(Record.class, TableInfoSetUtil.j(TableInfoSetUtil.g(Record.class, TableInfoSetUtil.j(TableInfoSetUtil.g(Record.class, new Factory(1)), 2)), 3)));
    }
}
