package unnamed;

/**
 * Module initializer whose element chain is built once at class load.
 */
public final class ZseSerializersModule2 implements ModuleInitializer {
    public static final ZseSerializersModule2 INSTANCE = new ZseSerializersModule2();

    static {
        Class<ModuleElement> depth1Class = ModuleElement.class;
        Class<ModuleElement> depth2Class = ModuleElement.class;
        Class<ModuleElement> depth3Class = ModuleElement.class;
        Class<ModuleElement> depth4Class = ModuleElement.class;
        Class<ModuleElement> depth5Class = ModuleElement.class;
        Class<ModuleElement> depth6Class = ModuleElement.class;
        // Builds the nested element chain once, when the class is loaded.
        ModuleChecks.b(ReflectionUtils.C(ModuleElement.class,
                ReflectionUtils.D(ReflectionUtils.C(depth6Class,
                ReflectionUtils.D(ReflectionUtils.C(depth5Class,
                ReflectionUtils.D(ReflectionUtils.C(depth4Class, ReflectionUtils.D(ReflectionUtils.C(depth3Class, ReflectionUtils.D(ReflectionUtils.C(depth2Class, ReflectionUtils.D(ReflectionUtils.C(depth1Class, new ElementFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void initialize(Object obj, Object obj2) {
        // Always ends by throwing, so this initializer never returns normally.
        ReflectionUtils.H(obj);
        throw null;
    }
}
