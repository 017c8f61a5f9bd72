package unnamed;

/**
 * Initializer whose handle always throws for the first argument.
 */
public final class ThrowingErrorHandler implements ModuleInitializer {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    // Wraps the base element in six nested levels and registers the result.
    static {
        Class<NestedElement> level1Type = NestedElement.class;
        Class<NestedElement> level2Type = NestedElement.class;
        Class<NestedElement> level3Type = NestedElement.class;
        Class<NestedElement> level4Type = NestedElement.class;
        Class<NestedElement> level5Type = NestedElement.class;
        Reflection2.register(TableInfoSetUtil.wrap(NestedElement.class, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level5Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level4Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level3Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level2Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level1Type, new BaseElement(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void handle(Object first, Object second) {
        // Always throws; this handler never returns normally.
        throw AnchorTypes.unexpected(first);
    }
}
