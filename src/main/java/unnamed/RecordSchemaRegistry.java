/*
 * Singleton whose class initialization registers a binding for Annotated with ReflectionRegistry.
 * Its encode always throws the exception built by AnchorTypes.unsupported.
 */
package unnamed;

public final class RecordSchemaRegistry implements ModuleInitializer {


    public static final RecordSchemaRegistry INSTANCE = new RecordSchemaRegistry();


    static {
        final Class<Annotated> recordClass = Annotated.class;

        ReflectionRegistry.register(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.withArity(TableInfoSetUtil.bind(recordClass, new AnnotationFactory(1)), 2)));
    }


    @Override
    public final void encode(Object platform, Object type) {
        throw AnchorTypes.unsupported(platform);
    }
}
