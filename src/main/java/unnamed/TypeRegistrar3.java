/*
 * Registers a nested annotation mapping once, when the class is loaded, and exposes a singleton
 * whose encode never returns normally.
 */
package unnamed;

public final class TypeRegistrar3 implements ModuleInitializer {
    public static final TypeRegistrar3 INSTANCE = new TypeRegistrar3();

    static {
        Class<Annotated> cls = Annotated.class;
        // Builds four nested singleton maps keyed by Annotated, with the three inner levels
        // wrapped by createWithSize using 2, 3 and 4 from the inside out. The innermost value is
        // an AnnotationFactory(1).
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.requireValue(obj);
        // Even if requireValue returns, throw null raises a NullPointerException, so encode always
        // ends in an exception.
        throw null;
    }
}
