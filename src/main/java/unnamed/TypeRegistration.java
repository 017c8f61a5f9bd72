/*
 * Registers, once when the class is initialized, a chain of seven bindings on Annotated.class that
 * wrap an AnnotationFactory built with 1. Each inner binding is nested with an index from 2 up to
 * 7.
 */
package unnamed;

public final class TypeRegistration implements ModuleInitializer {
    /**
     * INSTANCE is declared above the static block, so it exists before registration runs.
     */
    public static final TypeRegistration INSTANCE = new TypeRegistration();

    static {
        ReflectionRegistry.register(ReflectionUtils.bind(Annotated.class,
                ReflectionUtils.nest(ReflectionUtils.bind(Annotated.class,
                ReflectionUtils.nest(ReflectionUtils.bind(Annotated.class,
                ReflectionUtils.nest(ReflectionUtils.bind(Annotated.class,
                ReflectionUtils.nest(ReflectionUtils.bind(Annotated.class,
                ReflectionUtils.nest(ReflectionUtils.bind(Annotated.class,
                ReflectionUtils.nest(ReflectionUtils.bind(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object first, Object second) {
        ReflectionUtils.checkType(first);
        throw null;
    }
}
