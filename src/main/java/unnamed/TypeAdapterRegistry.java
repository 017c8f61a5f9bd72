package unnamed;

public final class TypeAdapterRegistry implements ModuleInitializer {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        // Loading this class registers the nested schema mapping; because the instance is static,
        // this happens only once.
        SchemaFactory.register(ReflectionUtils.singletonMap(
                Schema.class,
                ReflectionUtils.createWithSize(
                        ReflectionUtils.singletonMap(Schema.class,
                                ReflectionUtils.createWithSize(
                                        ReflectionUtils.singletonMap(Schema.class, new AnnotationFactory(1)),
                                        2)),
                        3)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // This call never completes normally: it throws when the first argument is not null and
        // throws a null pointer otherwise.
        ReflectionUtils.throwIfNotNull(first);
        throw null;
    }
}
