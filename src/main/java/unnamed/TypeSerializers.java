/*
 * Singleton module initializer whose static block registers a structure with ReflectionRegistry
 * when the class loads. The structure is four levels of single-entry maps keyed by
 * Annotated.class, created with sizes 2, 3 and 4 around an AnnotationFactory.
 */
package unnamed;

public final class TypeSerializers implements ModuleInitializer {
    public static final TypeSerializers INSTANCE = new TypeSerializers();

    public TypeSerializers() {
    }

    @Override
    public final void encode(Object first, Object second)
    {
        ReflectionUtils.throwIfNotNull(first);
        throw null;
    }

    static {
        ReflectionRegistry.register(
                ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                        ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(
                                        ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)));
    }
}
