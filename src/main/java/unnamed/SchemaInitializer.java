package unnamed;

public final class SchemaInitializer implements ModuleInitializer {

    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    static {
        Class<PackKey> key =
                PackKey.class;
        Class<PackKey> key2 =
                PackKey.class;
        // Registers a three-level nested map keyed by PackKey, whose innermost value is an
        // AnnotationFactory; the outer levels are built with sizes 3 and 2.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(PackKey.class,
                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(key2,
                                ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(key, new AnnotationFactory(1)), 2)),
                        3)));
    }

    @Override
    public void initialize(Object ident, Object variant) {
        // Fails when ident is non-null; the throw that follows means this method never returns
        // normally.
        ReflectionUtils.throwIfNotNull(ident);
        throw null;
    }
}
