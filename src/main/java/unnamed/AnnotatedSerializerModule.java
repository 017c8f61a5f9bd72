/*
 * Singleton module whose class initializer builds a reflection descriptor for Annotated and
 * registers it once. The descriptor nests three forClass entries, at levels 2 and 3, around an
 * AnnotationFactory(1). encode inspects its first argument and then throws.
 */
package unnamed;

public final class AnnotatedSerializerModule implements ModuleInitializer {
    public static final AnnotatedSerializerModule INSTANCE = new AnnotatedSerializerModule();

    static {
        final Class<Annotated> clazz = Annotated.class;
        final Class<Annotated> clazz2 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.forClass(Annotated.class, ReflectionUtils.nested(ReflectionUtils.forClass(clazz2, ReflectionUtils.nested(ReflectionUtils.forClass(clazz, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object reflect, Object css) {
        ReflectionUtils.inspect(reflect);
        throw null;
    }
}
