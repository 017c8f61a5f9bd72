/*
 * Singleton whose static initializer registers, at class load, a binding for Annotated built from
 * AnnotationFactory(1) with order 2 in ReflectionRegistry.
 */
package unnamed;

public final class ModuleInitializer2 implements ModuleInitializer {
    /**
     * Created during class initialization, in the same pass as the registration below.
     */
    public static final ModuleInitializer2 INSTANCE = new ModuleInitializer2();

    static {
        Class<Annotated> annotatedClass = Annotated.class;
        ReflectionRegistry.add(ReflectionUtils.bind(Annotated.class, ReflectionUtils.withOrder(ReflectionUtils.bind(annotatedClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.requireValue(obj);
        throw null;
    }
}
