/*
 * Registers, from the static initialiser, a map from Annotated to a size-2 wrapper around a second
 * map pairing Annotated with an AnnotationFactory(1); encode never returns normally.
 */
package unnamed;

/** Registers the Annotated mapping when the class is loaded; accept always throws. */
public final class AnnotatedSerializerModule3 implements ModuleInitializer {

    public static final AnnotatedSerializerModule3 INSTANCE = new AnnotatedSerializerModule3();

    static {
        Class<Annotated> baseType = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(baseType, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        ReflectionUtils.throwIfNotNull(o);
        throw null;
    }
}
