/*
 * At class load, registers in ReflectionRegistry a map keying Annotated to an AnnotationFactory;
 * encode passes its first argument to ReflectionUtils.throwIfNotNull and never returns normally.
 */
package unnamed;

public final class AcceptorA implements ModuleInitializer {
    public static final AcceptorA INSTANCE = new AcceptorA();

    static {
        Class<Annotated> cls = Annotated.class;
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(cls, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
