/*
 * Single shared ModuleInitializer. Loading the class registers a nested annotation table with
 * ReflectionRegistry. encode always throws an unsupported error.
 */
package unnamed;

public final class ThrowingConsumer8 implements ModuleInitializer {
    public static final ThrowingConsumer8 instance = new ThrowingConsumer8();

    static {
        ReflectionRegistry.register(TableInfoSetUtil.of(Annotated.class,
                TableInfoSetUtil.withIndex(TableInfoSetUtil.of(Annotated.class,
                        new AnnotationFactory(1)
                ), 2)
        ));
    }

    /**
     * Each call throws, whatever reg and registry hold.
     */
    @Override
    public final void encode(Object reg, Object registry) {
        throw AnchorTypes.unsupported(reg);
    }
}
