/*
 * Singleton ModuleInitializer. Its encode inspects the first argument and then always throws
 * NullPointerException through throw null. Loading the class creates the instance and registers
 * three nested bindings of Annotated, at levels 2 and 3 around an AnnotationFactory.
 */
package unnamed;

public final class ThrowingConsumer implements ModuleInitializer {
    public static final ThrowingConsumer instance;

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.inspect(obj);
        throw null;
    }

    static {
        ThrowingConsumer throwingConsumer = new ThrowingConsumer();
        instance = throwingConsumer;
        Class<Annotated> annotatedClass = Annotated.class;
        Class<Annotated> cls = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.bindClass(Annotated.class, ReflectionUtils.withLevel(ReflectionUtils.bindClass(cls, ReflectionUtils.withLevel(ReflectionUtils.bindClass(annotatedClass, new AnnotationFactory(1)), 2)), 3)));
    }
}
