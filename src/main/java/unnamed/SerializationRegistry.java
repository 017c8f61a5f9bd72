/*
 * A singleton ModuleInitializer. Its class initialization registers, with ReflectionRegistry, a
 * map from Annotated to a flagged map that holds an AnnotationFactory, and its encode checks the
 * target and then always throws.
 */
package unnamed;

public final class SerializationRegistry implements ModuleInitializer {
    public static final SerializationRegistry INSTANCE;

    static {
        SerializationRegistry serializationRegistry = new SerializationRegistry();
        INSTANCE = serializationRegistry;
        Class<Annotated> schemaClass = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.withFlags(ReflectionUtils.singletonMap(schemaClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object target, Object value) {
        ReflectionUtils.checkValue(target);
        throw null;
    }
}
