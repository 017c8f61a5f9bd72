package unnamed;

public final class SerializerRegistrar2 implements ModuleInitializer {
    public static final SerializerRegistrar2 INSTANCE = new SerializerRegistrar2();

    static {
        Class<Schema> schemaClass = Schema.class;
        // Runs once when the class loads, before INSTANCE can be used.
        ReflectionRegistry.register(SharedUtils.bind(Schema.class, SharedUtils.withArity(SharedUtils.bind(schemaClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        SharedUtils.checkArgument(obj);
        // Every call throws once the argument check has passed.
        throw null;
    }
}
