/*
 * Registers a nested composition of Annotated types with ReflectionRegistry once, when the class
 * is first loaded, right after the shared INSTANCE is created.
 */
package unnamed;

public final class NullEncoder implements ModuleInitializer {
    public static final NullEncoder INSTANCE;

    static {
        INSTANCE = new NullEncoder();

        ReflectionRegistry.register(ReflectionUtils.compose(Annotated.class, ReflectionUtils.nest(ReflectionUtils.compose(Annotated.class, ReflectionUtils.nest(ReflectionUtils.compose(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        ReflectionUtils.check(value);
        throw null;
    }
}
