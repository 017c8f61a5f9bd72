/*
 * When the class loads, registers with ReflectionRegistry a map keyed by the Annotated class,
 * nested two levels deep and ending in an AnnotationFactory. encode never returns normally; it
 * always ends by throwing.
 */
package unnamed;

public final class AnnotatedSerializersModule implements ModuleInitializer {

    public static final AnnotatedSerializersModule INSTANCE = new AnnotatedSerializersModule();

    @Override
    public final void encode(Object applicationContext, Object contextSubclass) {
        ReflectionUtils.throwIfNotNull(applicationContext);
        throw null;
    }

    static {
        Class<Annotated> annotatedType = Annotated.class;
        Class<Annotated> subclassAnnotationType = Annotated.class;

        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(subclassAnnotationType,
                        ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotatedType, new AnnotationFactory(1)), 2)), 3)));
    }
}
