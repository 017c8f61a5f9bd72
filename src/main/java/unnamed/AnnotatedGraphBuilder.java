/*
 * Singleton ModuleInitializer whose static initializer registers a six-level nest of single-entry
 * maps keyed by Annotated with ReflectionRegistry; encode never returns normally.
 */
package unnamed;

public final class AnnotatedGraphBuilder implements ModuleInitializer {
    public static final AnnotatedGraphBuilder INSTANCE = new AnnotatedGraphBuilder();

    @Override
    public final void encode(Object element, Object output) {
        ReflectionUtils.throwIfNotNull(element);
        throw null;
    }

    static {
        // The maps are built from the inside out: the innermost pairs Annotated with
        // AnnotationFactory(1), and each outer level wraps the previous map through createWithSize
        // with sizes 2, 3, 4, 5, then 6.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
