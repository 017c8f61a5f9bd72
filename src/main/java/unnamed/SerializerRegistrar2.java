/*
 * Registers a binding for Annotated with ReflectionRegistry when the class loads. The inner
 * binding is built from AnnotationFactory(1) with arity 2. encode passes its first argument to
 * ReflectionUtils.checkArgument.
 */
package unnamed;

public final class SerializerRegistrar2 implements ModuleInitializer {
    public static final SerializerRegistrar2 INSTANCE = new SerializerRegistrar2();

    static {
        Class<Annotated> schemaClass = Annotated.class;
        ReflectionRegistry.register(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.withArity(TableInfoSetUtil.bind(schemaClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.checkArgument(obj);
        throw null;
    }
}
