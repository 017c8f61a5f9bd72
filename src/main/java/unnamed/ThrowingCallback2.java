/*
 * A singleton ModuleInitializer. When the class loads, it registers with ReflectionRegistry a
 * four-level chain of singleton maps keyed by Annotated.class, ending in an AnnotationFactory. Its
 * encode never returns normally.
 */
package unnamed;

public final class ThrowingCallback2 implements ModuleInitializer {
    public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

    static {
        Class<Annotated> annotationClass = Annotated.class;
        Class<Annotated> annotationClass2 = Annotated.class;
        Class<Annotated> annotationClass3 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotationClass3, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotationClass2, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotationClass, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object res, Object rep) {
        // If the helper returns, throw null raises a NullPointerException, so every call to encode
        // ends in an exception.
        ReflectionUtils.throwIfNotNull(res);
        throw null;
    }
}
