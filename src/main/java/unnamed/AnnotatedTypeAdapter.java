/*
 * Shared ModuleInitializer instance whose class initialization also registers reflection data for
 * Annotated.
 */
package unnamed;

public final class AnnotatedTypeAdapter implements ModuleInitializer {
    public static final AnnotatedTypeAdapter INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.process(obj);
        throw null;
    }

    static {
        AnnotatedTypeAdapter adapter = new AnnotatedTypeAdapter();
        Class nonInstantiable = Annotated.class;
        // Registers singleton maps keyed by Annotated.class nested three levels deep: an
        // AnnotationFactory(1) is wrapped by createWithSize with size 2, then with size 3.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(nonInstantiable, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(nonInstantiable, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(nonInstantiable, new AnnotationFactory(1)), 2)), 3)));
        INSTANCE = adapter;
    }
}
