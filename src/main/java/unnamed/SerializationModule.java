/*
 * Singleton ModuleInitializer. Its static initializer registers, with TableInfoSetUtil, an
 * Annotated wrapper nested three deep around AnnotationFactory(1), with tags 2 and 3 applied to
 * the inner two layers.
 */
package unnamed;

public final class SerializationModule implements ModuleInitializer {
    public static final SerializationModule INSTANCE = new SerializationModule();

    static {
        Class<Annotated> annotated = Annotated.class;
        TableInfoSetUtil.register(ReflectionUtils.wrap(annotated, ReflectionUtils.tag(ReflectionUtils.wrap(annotated, ReflectionUtils.tag(ReflectionUtils.wrap(annotated, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.inspect(obj);
        throw null;
    }
}
