package unnamed;

/**
 * Registers the Annotated factory when the class is loaded.
 */
public final class AnnotatedRegistrar2 implements ModuleInitializer {
    public static final AnnotatedRegistrar2 INSTANCE = new AnnotatedRegistrar2();

    static {
       ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object object, Object other) {
        ReflectionUtils.throwIfNotNull(object);
        // accept has no valid use: it throws whether or not object is null.
        throw null;
    }
}
