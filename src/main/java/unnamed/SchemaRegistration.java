/*
 * Registers, once when the class initializes, a nested mapping from the Annotated class to an
 * AnnotationFactory with the reflection registry. encode accepts no input: it passes its first
 * argument to reject and then throws.
 */
package unnamed;

public final class SchemaRegistration implements ModuleInitializer {
    public static final SchemaRegistration INSTANCE = new SchemaRegistration();

    static {
        Class<Annotated> schemaClass = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.wrap(ReflectionUtils.singletonMap(schemaClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.reject(obj);
        throw null;
    }
}
