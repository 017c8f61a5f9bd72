/*
 * Singleton ModuleInitializer whose static initializer, run once when the class loads, registers
 * through TableInfoSetUtil a binding for Annotated.class. The binding nests ReflectionUtils.bind
 * and withIndex calls with indices 2, 3 and 4 around an AnnotationFactory(1).
 */
package unnamed;

public final class ProtoSerializer implements ModuleInitializer {

    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    static {
        Class<Annotated> c = Annotated.class;
        Class<Annotated> c1 = Annotated.class;
        Class<Annotated> c2 = Annotated.class;
        TableInfoSetUtil.register(ReflectionUtils.bind(Annotated.class, ReflectionUtils.withIndex(ReflectionUtils.bind(c2, ReflectionUtils.withIndex(ReflectionUtils.bind(c1, ReflectionUtils.withIndex(ReflectionUtils.bind(c, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.checkType(obj);
        throw null;
    }
}
