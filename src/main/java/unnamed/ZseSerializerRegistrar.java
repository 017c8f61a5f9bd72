/*
 * Registers a nested reflection structure, keyed by Annotated at every level, once when the class
 * loads, and exposes a single shared instance.
 */
package unnamed;

public final class ZseSerializerRegistrar implements ModuleInitializer {
    public static final ZseSerializerRegistrar INSTANCE = new ZseSerializerRegistrar();

    static {
        // The value is built inside out: an AnnotationFactory is put in a map, and each map is
        // wrapped by createWithSize with sizes 2, 3, 4 and finally 5 at the outermost level.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class,
                        ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class,
                                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class,
                                        ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object first, Object second) {
        ReflectionUtils.throwIfNotNull(first);
        throw null;
    }
}
