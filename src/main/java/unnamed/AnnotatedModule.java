/*
 * Registers, at class load, one nested reflection binding; INSTANCE is the shared module object.
 */
package unnamed;

public final class AnnotatedModule implements ModuleInitializer {
    public static final AnnotatedModule INSTANCE = new AnnotatedModule();

    static {
        Class<Annotated> firstType = Annotated.class;
        Class<Annotated> secondType = Annotated.class;
        Class<Annotated> thirdType = Annotated.class;
        // Reading from the inside out: AnnotationFactory(1) is bound to the class, then index 2,
        // the class, index 3, the class, index 4, and finally the class again before it is
        // registered.
        ReflectionRegistry.register(ReflectionUtils.bindClass(Annotated.class, ReflectionUtils.bindIndex(ReflectionUtils.bindClass(thirdType, ReflectionUtils.bindIndex(ReflectionUtils.bindClass(secondType, ReflectionUtils.bindIndex(ReflectionUtils.bindClass(firstType, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object source, Object key) {
        ReflectionUtils.requireValue(source);
        throw null;
    }
}
