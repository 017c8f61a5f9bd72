/*
 * Registers an AnnotationFactory for Annotated with ReflectionRegistry once, at class
 * initialization, and exposes one shared instance. Its encode never returns normally.
 */
package unnamed;

public final class SerializersModuleRegistrar implements ModuleInitializer {
    public static final SerializersModuleRegistrar instance = new SerializersModuleRegistrar();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object first, Object second) {
        ReflectionUtils.throwIfNotNull(first);
        throw null;
    }
}
