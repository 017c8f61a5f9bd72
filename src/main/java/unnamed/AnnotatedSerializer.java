/*
 * Holds one shared instance and, when the class is first loaded, registers with ReflectionRegistry
 * a three-level nested map keyed by Annotated at each level.
 */
package unnamed;

public final class AnnotatedSerializer implements ModuleInitializer {

    public static final AnnotatedSerializer INSTANCE = new AnnotatedSerializer();

    @Override
    public final void encode(Object encoder, Object value) {
        ReflectionUtils.throwIfNotNull(encoder);
        throw null;
    }

    static {
        Class<Annotated> type = Annotated.class;
        Class<Annotated> type1 = Annotated.class;
        Class<Annotated> type2 = Annotated.class;
        // The map is built from the inside out. An AnnotationFactory with argument 1 is wrapped by
        // createWithSize with 2, and then by createWithSize with 3.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(type2,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(type1,
                        ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(type,
                                new AnnotationFactory(1)), 2)), 3)));
    }
}
