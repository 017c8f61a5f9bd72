package unnamed;

public final class SerializationSetup implements ModuleInitializer {
    public static final SerializationSetup INSTANCE = new SerializationSetup();

    static {
        Class<Schema> schemaClass = Schema.class;
        Class<Schema> schemaClass2 = Schema.class;
        // Registers the Schema class at three nested levels once, when this class is first loaded.
        ReflectionRegistry.register(ReflectionUtils.withClass(Schema.class, ReflectionUtils.withLevel(ReflectionUtils.withClass(schemaClass2, ReflectionUtils.withLevel(ReflectionUtils.withClass(schemaClass, new ReflectionFactory(1)), 2)), 3)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        // Every invocation throws; it never returns normally.
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
