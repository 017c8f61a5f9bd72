/*
 * Its static initializer registers an annotation-based reflection setup with ReflectionRegistry,
 * once, when the class loads. The shared INSTANCE stands for this initializer.
 */
package unnamed;

public final class ModuleRegistrar implements ModuleInitializer {

    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    static {
        Class<Annotated> cls = Annotated.class;
        // The inner annotation is built by an AnnotationFactory with argument 1. It gets a count
        // of 2 and is wrapped in a second Annotated annotation before registration.
        ReflectionRegistry.register(ReflectionUtils.withAnnotation(Annotated.class, ReflectionUtils.withCount(ReflectionUtils.withAnnotation(cls, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.check(obj);
        throw null;
    }
}
