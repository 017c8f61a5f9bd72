/*
 * Builds a singleton instance and, when the class is first initialized, registers a map with
 * ReflectionRegistry. The map nests an AnnotationFactory six maps deep, and every level is keyed
 * by Annotated.class.
 */
package unnamed;

public final class AnnotationRegistrar implements ModuleInitializer {
    public static final AnnotationRegistrar instance = new AnnotationRegistrar();

    static {
        // The innermost map holds the factory, and each enclosing map wraps the one inside it
        // after createWithSize, with sizes 2 up to 6 going outward.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object annotation, Object options) {
        ReflectionUtils.throwIfNotNull(annotation);
        throw null;
    }
}
