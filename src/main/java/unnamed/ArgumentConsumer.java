/*
 * Stateless singleton whose static initialiser registers a four-level nesting of singleton maps.
 * Each level is keyed by Annotated.class and sized 2, 3 and 4 around an innermost
 * AnnotationFactory(1).
 */
package unnamed;

public final class ArgumentConsumer implements ModuleInitializer {

    public static final ArgumentConsumer INSTANCE;

    @Override
    public final void encode(Object arg, Object ctx) {
        // If throwIfNotNull returns, the next line's throw null raises NullPointerException, so
        // encode never returns normally.
        ReflectionUtils.throwIfNotNull(arg);
        throw null;
    }

    static {
        INSTANCE = new ArgumentConsumer();
        Class cls1 = Annotated.class;
        Class cls2 = Annotated.class;
        Class cls3 = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls3, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls2, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls1, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

}
