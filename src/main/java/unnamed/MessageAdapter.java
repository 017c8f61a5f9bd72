/*
 * Provides a singleton whose class initialization registers a map keyed by Annotated.class, built
 * with an AnnotationFactory, through TableInfoSetUtil, so first use of INSTANCE triggers it.
 */
package unnamed;

public final class MessageAdapter implements ModuleInitializer {
    public static final MessageAdapter INSTANCE ;

    // Always fails: this adapter is never expected to be invoked.
    @Override
    public final void encode(Object o,Object value) {
        ReflectionUtils.throwIfNotNull(o);
        throw null;
    }

    static {
        MessageAdapter instance = new MessageAdapter();
        INSTANCE = instance;
        Class<Annotated> type = Annotated.class;
        TableInfoSetUtil.register(ReflectionUtils.singletonMap(Annotated.class,ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(type,new AnnotationFactory(1)),2)));
    }

}
