/*
 * Singleton whose class loading registers one nested structure with ReflectionRegistry. encode is
 * the only instance method and holds no state.
 */
package unnamed;

public final class ModuleRegistrar2 implements ModuleInitializer {
    public static final ModuleRegistrar2 INSTANCE;

    static {
        INSTANCE = new ModuleRegistrar2();
        // The innermost value is a singletonMap from Annotated.class to AnnotationFactory(1). It
        // is wrapped seven times, each time by createWithSize with sizes 2 up to 8 and then by
        // another singletonMap keyed on Annotated.class, giving eight maps in all.
        ReflectionRegistry.register(
                ReflectionUtils.singletonMap(Annotated.class,
                        ReflectionUtils.createWithSize(
                                ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                        ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                                ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                                        ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                                                ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                                                        ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                                                                ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)),
                                                                                2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
