/*
 * Loading the class registers an AnnotationFactory(1) for Annotated with ReflectionRegistry;
 * encode never returns normally, because throw null raises NullPointerException whenever
 * throwIfNotNull does not throw.
 */
package unnamed;

public final class ModuleInitializer4 implements ModuleInitializer {
    public static final ModuleInitializer4 INSTANCE = new ModuleInitializer4();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
