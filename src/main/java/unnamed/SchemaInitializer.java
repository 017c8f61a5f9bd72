/*
 * Registers, once when the class loads, a three-level nested map keyed by Annotated at every level
 * whose innermost value is an AnnotationFactory; the wrapping maps are built with sizes 2 and 3.
 */
package unnamed;

public final class SchemaInitializer implements ModuleInitializer {

    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    static {
        Class<Annotated> key =
                Annotated.class;
        Class<Annotated> key2 =
                Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(key2,
                                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(key, new AnnotationFactory(1)), 2)),
                        3)));
    }

    @Override
    public void encode(Object ident, Object variant) {
        // encode never completes normally; every call ends by throwing.
        ReflectionUtils.throwIfNotNull(ident);
        throw null;
    }
}
