/*
 * Registers a map with ReflectionRegistry when the class loads. The map nests three
 * Annotated-keyed maps around an AnnotationFactory; the outer map's value goes through
 * createWithSize with 3, the middle one's with 2.
 */
package unnamed;

public final class AnnotatedRegistrar3 implements ModuleInitializer {
    public static final AnnotatedRegistrar3 INSTANCE = new AnnotatedRegistrar3();

    @Override
    public final void encode(final Object instance, final Object o) {
        ReflectionUtils.throwIfNotNull(instance);
        throw null;
    }

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }
}
