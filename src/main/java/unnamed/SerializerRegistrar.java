/*
 * Singleton that registers an annotation factory for the Annotated type when the class loads.
 * encode checks its value and then always throws.
 */
package unnamed;

public final class SerializerRegistrar implements ModuleInitializer {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.checkValue(obj);
        throw null;
    }
}
