/*
 * Singleton ModuleInitializer whose encode never returns normally: it passes obj to
 * ReflectionUtils.verify and then throws. Loading the class registers a four-level nested wrapping
 * of Annotated.class.
 */
package unnamed;

public final class ThrowingCallback implements ModuleInitializer {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    @Override
    public final void encode(Object obj, Object context) {
        ReflectionUtils.verify(obj);
        throw null;
    }

    static {
        Class<Annotated> first = Annotated.class;
        Class<Annotated> second = Annotated.class;
        Class<Annotated> third = Annotated.class;
        // Wrapping goes outward from an innermost AnnotationFactory(1), with orders 2, 3, then 4.
        ReflectionRegistry.register(ReflectionUtils.wrap(Annotated.class, ReflectionUtils.withOrder(
                ReflectionUtils.wrap(third, ReflectionUtils.withOrder(
                        ReflectionUtils.wrap(second, ReflectionUtils.withOrder(
                                ReflectionUtils.wrap(first, new AnnotationFactory(1)), 2)), 3)), 4)));
    }
}
