/*
 * Exposes one shared ModuleInitializer whose static block, run once when the class is initialized,
 * registers a nested reflection mapping keyed by the Annotated class.
 */
package unnamed;

public final class AnnotatedSerializerRegistry implements ModuleInitializer {
    public static final AnnotatedSerializerRegistry INSTANCE = new AnnotatedSerializerRegistry();

    static {
        Class<Annotated> first = Annotated.class;
        Class<Annotated> second = Annotated.class;
        // The innermost map pairs Annotated with an AnnotationFactory built with 1, and the two
        // outer layers wrap it with sizes 2 and then 3.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(
                        ReflectionUtils.singletonMap(second,
                                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(first, new AnnotationFactory(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object registry, Object context) {
        ReflectionUtils.throwIfNotNull(registry);
        throw null;
    }
}
