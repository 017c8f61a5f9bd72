/*
 * Registers a reflection mapping keyed by Annotated.class that wraps an AnnotationFactory(1),
 * once, when the class initializes.
 */
package unnamed;

public final class ClassRegistrar implements ModuleInitializer {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<Annotated> annotatedClass = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotatedClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        ReflectionUtils.checkType(object);
        // throw null raises a NullPointerException, so encode always throws after the type check.
        throw null;
    }
}
