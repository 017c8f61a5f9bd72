/*
 * Creates the shared instance when the class loads and registers a reflection description of
 * Annotated, built from three nested describe calls wrapped at depths 2 and 3.
 */
package unnamed;

public final class ValueBinder implements ModuleInitializer {
    public static final ValueBinder instance;

    static {
        instance = new ValueBinder();
        Class cls = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.describe(cls, ReflectionUtils.withDepth(ReflectionUtils.describe(cls, ReflectionUtils.withDepth(ReflectionUtils.describe(cls, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        ReflectionUtils.inspect(object);
        throw null;
    }
}
