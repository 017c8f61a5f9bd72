/*
 * A module initializer whose static block runs once, at class load. It registers with
 * ReflectionRegistry an AnnotationFactory wrapped three times by withClass on Annotated, with
 * levels 2 and 3 applied between the wraps.
 */
package unnamed;

public final class SerializationSetup implements ModuleInitializer {
    public static final SerializationSetup INSTANCE = new SerializationSetup();

    static {
        Class<Annotated> schemaClass = Annotated.class;
        Class<Annotated> schemaClass2 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.withClass(Annotated.class, ReflectionUtils.withLevel(ReflectionUtils.withClass(schemaClass2, ReflectionUtils.withLevel(ReflectionUtils.withClass(schemaClass, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
