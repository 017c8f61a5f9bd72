package unnamed;

public final class SerializersModuleRegistrar implements ModuleInitializer {
    public static final SerializersModuleRegistrar instance = new SerializersModuleRegistrar();

    static {
        // Registers the Schema factory once, on first initialization of this class.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Schema.class, new AnnotationFactory(1)));
    }

    @Override
    public final void accept(Object first, Object second) {
        ReflectionUtils.throwIfNotNull(first);
        throw null;
    }
}
