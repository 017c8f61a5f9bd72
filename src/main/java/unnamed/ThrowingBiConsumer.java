/*
 * Registers a binding from Annotated to an AnnotationFactory when the class loads. Every encode
 * call fails with the exception that AnchorTypes.unsupported builds from the context.
 */
package unnamed;

public final class ThrowingBiConsumer implements ModuleInitializer {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    // Registers the binding when the class is loaded.
    static {
        TableInfoSetUtil.register(TableInfoSetUtil.of(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object context, Object value) {
        throw AnchorTypes.unsupported(context);
    }
}
