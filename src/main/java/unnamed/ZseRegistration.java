/*
 * Module initializer with the same registration shape but fewer layers: AnnotationFactory(1)
 * wrapped in two Annotated layers with tag 2 between them, registered when the class initializes.
 */
package unnamed;

public final class ZseRegistration implements ModuleInitializer {
    public static final ZseRegistration INSTANCE = new ZseRegistration();

    static {
        ReflectionRegistry.register(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withTag(ReflectionUtils.annotate(Annotated.class, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object extra) {
        ReflectionUtils.requireValue(value);
        throw null;
    }
}
