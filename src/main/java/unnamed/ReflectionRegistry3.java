/*
 * Module initializer whose class loading registers one nested reflection wrapper chain for
 * Annotated, built outward from an AnnotationFactory(1).
 */
package unnamed;

public final class ReflectionRegistry3 implements ModuleInitializer {

    /**
     * Shared singleton. Touching the class, for example through this field, runs the static
     * registration once.
     */
    public static final ReflectionRegistry3 INSTANCE = new ReflectionRegistry3();

    // Registers the chain for Annotated nested at indices 2 to 5
    static {
        Class<Annotated> annotatedClass = Annotated.class;
        Class<Annotated> annotatedClass2 = Annotated.class;
        Class<Annotated> annotatedClass3 = Annotated.class;
        Class<Annotated> annotatedClass4 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.wrap(Annotated.class,
                ReflectionUtils.withIndex(ReflectionUtils.wrap(annotatedClass4,
                        ReflectionUtils.withIndex(ReflectionUtils.wrap(annotatedClass3,
                                ReflectionUtils.withIndex(ReflectionUtils.wrap(annotatedClass2,
                                        ReflectionUtils.withIndex(ReflectionUtils.wrap(annotatedClass,
                                                new AnnotationFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(Object entry, Object serializerFactory) {
        // encode never completes normally: if reject returns, throw null raises a
        // NullPointerException.
        ReflectionUtils.reject(entry);
        throw null;
    }
}
