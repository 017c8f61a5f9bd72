package unnamed;

public final class AnnotatedSerializerRegistry implements ModuleInitializer {
    public static final AnnotatedSerializerRegistry INSTANCE = new AnnotatedSerializerRegistry();

    static {
        Class<Annotated> first = Annotated.class;
        Class<Annotated> second = Annotated.class;
        ReflectionRegistry.register(LogUtils.associationResult(Annotated.class,
                LogUtils.associationIndex(
                        LogUtils.associationResult(second,
                                LogUtils.associationIndex(LogUtils.associationResult(first, new AnnotationFactory(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object registry, Object context) {
        // Calling this always ends in an exception.
        LogUtils.associationCheck(registry);
        throw null;
    }
}
