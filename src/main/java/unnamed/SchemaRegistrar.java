/*
 * When the class is first loaded, registers an AnnotationFactory for Annotated through a map
 * nested three levels deep under Annotated.class. encode never returns normally: it calls
 * throwIfNotNull on input and then throws.
 */
package unnamed;

public final class SchemaRegistrar implements ModuleInitializer {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    static {
        Class<Annotated> annotatedClass = Annotated.class;
        Class<Annotated> annotatedClass1 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotatedClass1, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(annotatedClass, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object input, Object module) {
        ReflectionUtils.throwIfNotNull(input);
        throw null;
    }
}
