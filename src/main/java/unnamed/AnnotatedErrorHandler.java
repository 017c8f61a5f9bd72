/*
 * Singleton module initializer: loading the class registers Annotated with an AnnotationFactory,
 * and encode passes its first argument to ReflectionUtils.fail and never returns normally.
 */
package unnamed;

public final class AnnotatedErrorHandler implements ModuleInitializer {
    public static final AnnotatedErrorHandler INSTANCE = new AnnotatedErrorHandler();

    static {
        ReflectionRegistry.register(ReflectionUtils.pairOf(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object p1, Object p2) {
        ReflectionUtils.fail(p1);
        throw null;
    }
}
