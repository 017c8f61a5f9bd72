/*
 * Singleton ModuleInitializer; loading the class registers, through ReflectionRegistry,
 * Annotated.class annotated with an AnnotationFactory built from 1.
 */
package unnamed;

public final class ConstantSink implements ModuleInitializer {
    public static final ConstantSink INSTANCE = new ConstantSink();

    static {
        ReflectionRegistry.register(ReflectionUtils.annotate(Annotated.class, new AnnotationFactory(1)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object target, Object value) {
        ReflectionUtils.verify(target);
        throw null;
    }
}
