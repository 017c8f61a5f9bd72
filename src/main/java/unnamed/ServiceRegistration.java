/*
 * Singleton whose class initialisation registers an AnnotationFactory(1) for Annotated.class with
 * ReflectionRegistry; encode has no path that returns normally.
 */
package unnamed;

public final class ServiceRegistration implements ModuleInitializer {

    public static final ServiceRegistration INSTANCE = new ServiceRegistration();

    static {
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReflectionUtils.throwIfNotNull(obj);
        throw null;
    }
}
