package unnamed;

/**
 * The encoder that first stood under the name ModuleInitializer: five fields, tagged 1 to 5; like
 * the other decompiled encoders it fails on any value.
 */
public final class ModuleFieldEncoder implements ModuleInitializer {
    public static final ModuleFieldEncoder INSTANCE = new ModuleFieldEncoder();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
