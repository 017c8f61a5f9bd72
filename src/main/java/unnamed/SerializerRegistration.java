/*
 * Registers, when the class is loaded, a structure of four nested single-entry maps keyed by
 * Annotated.class. An AnnotationFactory sits at the innermost level, and sizes 2, 3 and 4 are
 * applied from the inner levels outward.
 */
package unnamed;

public final class SerializerRegistration implements ModuleInitializer {
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    static {
        Class<Annotated> cls = Annotated.class;
        Class<Annotated> clazz = Annotated.class;
        Class<Annotated> clazz2 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(clazz2, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(clazz, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
