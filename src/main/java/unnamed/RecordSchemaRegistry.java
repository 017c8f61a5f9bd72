package unnamed;

public final class RecordSchemaRegistry implements ModuleInitializer {


    public static final RecordSchemaRegistry INSTANCE = new RecordSchemaRegistry();


    static {
        final Class<SchemaRecord> recordClass = SchemaRecord.class;

        ReflectionRegistry.register(TypeBindings.bind(SchemaRecord.class, TypeBindings.withArity(TypeBindings.bind(recordClass, new RecordFactory(1)), 2)));
    }


    @Override
    public final void initialize(Object platform, Object type) {
        // Always throws the exception built for the given platform.
        throw AnchorTypes.unsupported(platform);
    }
}
