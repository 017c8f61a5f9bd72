/*
 * Registers a binding of Annotated to AnnotationFactory(1) when the class loads; encode checks
 * target with requireValue and then always throws a NullPointerException.
 */
package unnamed;

public final class SerializerRegistry2 implements ModuleInitializer {
    public static final SerializerRegistry2 instance = new SerializerRegistry2();

    static {
        TableInfoSetUtil.register(ReflectionUtils.bind(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object target, Object value) {
        ReflectionUtils.requireValue(target);
        throw null;
    }
}
