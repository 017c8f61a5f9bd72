package unnamed;

/**
 * A second singleton that, when its class first loads, registers the same nested Annotated.class
 * mapping with an AnnotationFactory at its deepest level. Its encode always ends in an exception.
 */
public final class TypeMarkerRegistryAlt implements ModuleInitializer {
    public static final TypeMarkerRegistryAlt instance = new TypeMarkerRegistryAlt();

    @Override
    public void encode(Object t, Object u) {
        ReflectionUtils.throwIfNotNull(t);
        // Even if the helper returns, throw null raises a NullPointerException.
        throw null;
    }

    static {
        Class<Annotated> annotatedA = Annotated.class;
        Class<Annotated> ck = Annotated.class;
        // The registration happens once per class loading, independent of any registration done by
        // TypeMarkerRegistry.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(ck, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotatedA, new AnnotationFactory(1)), 2)), 3)));
    }
}
