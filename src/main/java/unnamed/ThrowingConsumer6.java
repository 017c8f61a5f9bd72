/*
 * A singleton module initializer whose class loading registers an annotation factory for Annotated
 * with the reflection registry.
 */
package unnamed;

public final class ThrowingConsumer6 implements ModuleInitializer {
    public static final ThrowingConsumer6 INSTANCE = new ThrowingConsumer6();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        ReflectionUtils.throwIfNotNull(object);
        throw null;
    }
}
