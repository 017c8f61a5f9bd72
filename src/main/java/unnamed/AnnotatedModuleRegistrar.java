/*
 * A singleton initializer whose class loading registers a three-level nested Annotated mapping
 * with ReflectionRegistry.
 */
package unnamed;

public final class AnnotatedModuleRegistrar implements ModuleInitializer {

    public static final AnnotatedModuleRegistrar INSTANCE = new AnnotatedModuleRegistrar();

    // Registers the nested Annotated mapping once, when the class is loaded.
    static {
        // The innermost map holds an AnnotationFactory(1), and each outer level wraps the previous
        // map with createWithSize, first with 2 and then with 3.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.check(obj);
        throw null;
    }
}
