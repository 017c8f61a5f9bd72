/*
 * Registers a nested type binding of Annotated, four levels deep, when the class loads. It exposes
 * one shared instance whose encode never returns normally.
 */
package unnamed;

public final class AnnotatedModuleProvider implements ModuleInitializer {
    public static final AnnotatedModuleProvider INSTANCE = new AnnotatedModuleProvider();

    static {
        // Wraps the factory in bindings at levels 2, 3 and 4 and registers the outermost one.
        ReflectionRegistry.register(ReflectionUtils.bindType(Annotated.class, ReflectionUtils.withLevel(ReflectionUtils.bindType(Annotated.class, ReflectionUtils.withLevel(ReflectionUtils.bindType(Annotated.class, ReflectionUtils.withLevel(ReflectionUtils.bindType(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object moduleDefinition, Object moduleEnvironment) {
        ReflectionUtils.throwIfNotNull(moduleDefinition);
        // Reached only when the helper returns; throwing null raises a NullPointerException.
        throw null;
    }
}
