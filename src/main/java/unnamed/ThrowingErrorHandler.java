/*
 * Singleton module initializer whose static block registers a nested annotation structure and
 * whose encode rejects every input by throwing.
 */
package unnamed;

public final class ThrowingErrorHandler implements ModuleInitializer {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    // Wraps the base element in six nested levels and registers the result.
    static {
        Class<Annotated> level1Type = Annotated.class;
        Class<Annotated> level2Type = Annotated.class;
        Class<Annotated> level3Type = Annotated.class;
        Class<Annotated> level4Type = Annotated.class;
        Class<Annotated> level5Type = Annotated.class;
        // Innermost is AnnotationFactory(1); each of the five inner wraps is followed by withDepth
        // with depths 2 through 6, and the outermost wrap with Annotated.class gets no depth
        // before register.
        TableInfoSetUtil.register(TableInfoSetUtil.wrap(Annotated.class, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level5Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level4Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level3Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level2Type, TableInfoSetUtil.withDepth(TableInfoSetUtil.wrap(level1Type, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object first, Object second) {
        // Never returns normally: the exception is built from the first argument, and the second
        // argument is ignored.
        throw AnchorTypes.unexpected(first);
    }
}
