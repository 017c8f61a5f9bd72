/*
 * Singleton ModuleInitializer whose static initializer registers one nested map structure with
 * ReflectionRegistry, once, when the class is loaded.
 */
package unnamed;

public final class ModuleRegistrar3 implements ModuleInitializer {

    /**
     * Static initializers run in textual order, so INSTANCE exists before the registration below
     * runs.
     */
    public static final ModuleRegistrar3 INSTANCE = new ModuleRegistrar3();

    static {
        Class<Annotated> anno1 = Annotated.class;
        Class<Annotated> anno2 = Annotated.class;
        Class<Annotated> anno3 = Annotated.class;
        Class<Annotated> anno4 = Annotated.class;
        Class<Annotated> anno5 = Annotated.class;
        Class<Annotated> classRef = Annotated.class;
        // Built inside out: the innermost singletonMap pairs Annotated.class with new
        // AnnotationFactory(1). Each outer layer wraps the previous map with createWithSize, using
        // sizes 2 up to 7, and puts the result under Annotated.class again, for seven singletonMap
        // levels in all. The six locals hold that same class object, so every key at every level
        // is Annotated.class.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(
                        ReflectionUtils.singletonMap(classRef,
                                ReflectionUtils.createWithSize(
                                        ReflectionUtils.singletonMap(anno5,
                                                ReflectionUtils.createWithSize(
                                                        ReflectionUtils.singletonMap(anno4,
                                                                ReflectionUtils.createWithSize(
                                                                        ReflectionUtils.singletonMap(anno3,
                                                                                ReflectionUtils.createWithSize(
                                                                                        ReflectionUtils.singletonMap(anno2,
                                                                                                ReflectionUtils.createWithSize(
                                                                                                        ReflectionUtils.singletonMap(anno1,
                                                                                                                new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object retrofit, Object errorHandlerType) {
        ReflectionUtils.throwIfNotNull(retrofit);
        throw null;
    }
}
