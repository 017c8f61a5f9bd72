/*
 * A module initializer whose encode never completes normally. Loading the class registers an
 * annotation factory for Annotated.
 */
package unnamed;

public final class ThrowingBinder implements ModuleInitializer {
    public static final ThrowingBinder INSTANCE = new ThrowingBinder();

    @Override
    public final void encode(Object o, Object o2) {
        ReflectionUtils.throwIfNotNull(o);

        // Throwing null raises a NullPointerException, so every call to encode ends in an
        // exception.
        throw null;
    }

    static {
        Class<Annotated> annotatedClass = Annotated.class;
        ReflectionRegistry.register(
                ReflectionUtils.singletonMap(Annotated.class,
                        ReflectionUtils.createWithSize(
                                ReflectionUtils.singletonMap(annotatedClass, new AnnotationFactory(1)), 2
                        )
                )
        );
    }
}
