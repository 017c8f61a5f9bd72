/*
 * Singleton ModuleInitializer whose static initializer registers a three-level nested map keyed by
 * Annotated.class, built innermost-first from an AnnotationFactory(1) with sizes 2 then 3.
 */
package unnamed;

public final class SerializerRegistry6 implements ModuleInitializer {
    @Override
    public void encode(final Object receiver, final Object registry) {
        ReflectionUtils.throwIfNotNull(receiver);
        // If throwIfNotNull returns, throw null raises a NullPointerException, so encode never
        // completes normally.
        throw null;
    }

    public SerializerRegistry6() {}

    public static final SerializerRegistry6 INSTANCE = new SerializerRegistry6();

    static {
        TableInfoSetUtil.register(TableInfoSetUtil.singletonMap(Annotated.class, TableInfoSetUtil.createWithSize(TableInfoSetUtil.singletonMap(Annotated.class, TableInfoSetUtil.createWithSize(TableInfoSetUtil.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }

}
