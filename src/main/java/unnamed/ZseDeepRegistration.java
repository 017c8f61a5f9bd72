/*
 * Module initializer whose static block registers with ReflectionRegistry an AnnotationFactory(1)
 * wrapped in six Annotated layers, with tags 2 through 6 applied between them.
 */
package unnamed;

public final class ZseDeepRegistration implements ModuleInitializer {
    public static final ZseDeepRegistration INSTANCE = new ZseDeepRegistration();

    static {
        // Registration runs once, when the class is first initialized, for example on the first
        // read of INSTANCE.
        ReflectionRegistry.register(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withTag(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withTag(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withTag(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withTag(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withTag(ReflectionUtils.annotate(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object extra) {
        ReflectionUtils.requireValue(value);
        throw null;
    }
}
