/*
 * Singleton encoder that rejects every value it is given.
 */
package unnamed;

public final class ThrowingHandler2 implements ModuleInitializer {
    public static final ThrowingHandler2 INSTANCE = new ThrowingHandler2();

    static {
        // At class load, registers a binding for Annotated built from nested bindings tagged 2 and
        // 3 around an AnnotationFactory.
        ReflectionRegistry.register(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.at(TableInfoSetUtil.bind(Annotated.class,
                TableInfoSetUtil.at(TableInfoSetUtil.bind(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object arg1, Object arg2) {
        // Every call throws the exception built from the first argument, so nothing is ever
        // encoded.
        throw AnchorTypes.unexpected(arg1);
    }
}
