/*
 * When the class loads, the static block builds a seven-level nested chain over Annotated.class
 * using ReflectionUtils.C and ReflectionUtils.D, with depths 2 to 7, and passes it to
 * TableInfoSetUtil.b. encode passes its first argument to ReflectionUtils.H and then throws
 * NullPointerException, so it never returns normally.
 */
package unnamed;

public final class ZseSerializersModule2 implements ModuleInitializer {
    public static final ZseSerializersModule2 INSTANCE = new ZseSerializersModule2();

    static {
        Class<Annotated> depth1Class = Annotated.class;
        Class<Annotated> depth2Class = Annotated.class;
        Class<Annotated> depth3Class = Annotated.class;
        Class<Annotated> depth4Class = Annotated.class;
        Class<Annotated> depth5Class = Annotated.class;
        Class<Annotated> depth6Class = Annotated.class;
        // Builds the nested element chain once, when the class is loaded.
        TableInfoSetUtil.b(ReflectionUtils.C(Annotated.class,
                ReflectionUtils.D(ReflectionUtils.C(depth6Class,
                ReflectionUtils.D(ReflectionUtils.C(depth5Class,
                ReflectionUtils.D(ReflectionUtils.C(depth4Class, ReflectionUtils.D(ReflectionUtils.C(depth3Class, ReflectionUtils.D(ReflectionUtils.C(depth2Class, ReflectionUtils.D(ReflectionUtils.C(depth1Class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.H(obj);
        throw null;
    }
}
