/*
 * Singleton ModuleInitializer whose encode always throws the exception that
 * AnchorTypes.unsupported builds from the first argument.
 */
package unnamed;

public final class ThrowingHandler4 implements ModuleInitializer {
    public static final ThrowingHandler4 instance = new ThrowingHandler4();

    static {
        // Class loading registers one Annotated binding, built by nesting bind and withPosition
        // around AnnotationFactory(1), with position 2 inside and 3 outermost.
        ReflectionRegistry.register(
                TableInfoSetUtil.bind(
                        Annotated.class,
                        TableInfoSetUtil.withPosition(
                                TableInfoSetUtil.bind(
                                        Annotated.class,
                                        TableInfoSetUtil.withPosition(
                                                TableInfoSetUtil.bind(
                                                        Annotated.class,
                                                        new AnnotationFactory(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }

    @Override
    public final void encode(Object first, Object second) {
        throw AnchorTypes.unsupported(first);
    }
}
