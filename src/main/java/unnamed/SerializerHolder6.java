/*
 * Singleton whose class initializer registers, once when the class loads, an Annotated entry built
 * with an AnnotationFactory in ReflectionRegistry.
 */
package unnamed;

public final class SerializerHolder6 implements ModuleInitializer {
    public static final SerializerHolder6 INSTANCE = new SerializerHolder6();

    static {
        ReflectionRegistry.register(ReflectionUtils.entry(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        ReflectionUtils.requireValue(object);
        throw null;
    }
}
