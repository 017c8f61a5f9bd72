package unnamed;

public final class ThrowingConsumer4 implements ModuleInitializer {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        // Registration happens once on class load and nests the entry type four levels deep.
        ReflectionRegistry.register(TableInfoSetUtil.bind(TableEntry.class, TableInfoSetUtil.atLevel(TableInfoSetUtil.bind(TableEntry.class, TableInfoSetUtil.atLevel(TableInfoSetUtil.bind(TableEntry.class, TableInfoSetUtil.atLevel(TableInfoSetUtil.bind(TableEntry.class, new EntryBuilder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // Every call throws, using the first argument to build the cast error.
        throw AnchorTypes.castError(first);
    }
}
