/*
 * Registers a one-entry map from Annotated to an AnnotationFactory with ReflectionRegistry when
 * the class loads, for example on first access to INSTANCE. encode never returns normally.
 */
package unnamed;

public final class AnnotatedFallbackRegistrar implements ModuleInitializer {
    public static final AnnotatedFallbackRegistrar INSTANCE = new AnnotatedFallbackRegistrar();

    @Override
    public final void encode(final Object o, final Object o2) {
        ReflectionUtils.throwIfNotNull(o);
        throw null;
    }

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }
}
