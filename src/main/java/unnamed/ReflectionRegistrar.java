/*
 * Singleton ModuleInitializer. Its static block registers a description of the Annotated class
 * with ReflectionRegistry once, when this class is first loaded.
 */
package unnamed;

public final class ReflectionRegistrar implements ModuleInitializer {
    public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.check(obj);
        throw null;
    }

    static {
        Class<Annotated> type = Annotated.class;
        ReflectionRegistry.register(TableInfoSetUtil.with(Annotated.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.with(type, new AnnotationFactory(1)), 2)));
    }
}
