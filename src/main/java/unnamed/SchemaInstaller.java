/*
 * Registers a map with ReflectionRegistry once, when the class is first initialized. The map is
 * keyed by Annotated.class, and its value wraps a second such map that holds an AnnotationFactory.
 */
package unnamed;

public final class SchemaInstaller implements ModuleInitializer {
    public static final SchemaInstaller INSTANCE = new SchemaInstaller();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
