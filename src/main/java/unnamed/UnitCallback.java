/*
 * ModuleInitializer singleton whose class initialisation registers a chain of annotations on
 * Annotated with ReflectionRegistry. encode checks its receiver and then ends by throwing.
 */
package unnamed;

public final class UnitCallback implements ModuleInitializer {
    public static final UnitCallback INSTANCE;

    static {
        UnitCallback instance = new UnitCallback();
        INSTANCE = instance;
        Class<Annotated> annotatedClass = Annotated.class;
        Class<Annotated> annotatedClass2 = Annotated.class;
        Class<Annotated> annotatedClass3 = Annotated.class;
        // Reading from the inside out: AnnotationFactory(1) is applied, then three
        // withFlags/annotate rounds with flags 2, 3 and 4 wrap it, and only the outermost result
        // is registered.
        ReflectionRegistry.register(ReflectionUtils.annotate(Annotated.class, ReflectionUtils.withFlags(ReflectionUtils.annotate(annotatedClass3, ReflectionUtils.withFlags(ReflectionUtils.annotate(annotatedClass2, ReflectionUtils.withFlags(ReflectionUtils.annotate(annotatedClass, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object instance, Object invoker) {
        ReflectionUtils.checkReceiver(instance);
        throw null;
    }
}
