/*
 * Provides one shared ModuleInitializer instance whose class initialization registers Annotated
 * mappings with ReflectionRegistry.
 */
package unnamed;

public final class AnnotatedDescriptor
    implements ModuleInitializer
{

    public static final AnnotatedDescriptor INSTANCE;

    @Override
    public void encode(Object obj , Object value)
    {
        ReflectionUtils.checkArgument(obj);
        throw null;
    }

    static
    {
        INSTANCE = new AnnotatedDescriptor();
        // Nests three singleton maps keyed by Annotated.class: the innermost holds
        // AnnotationFactory(1), and the outer two are wrapped with sizes 2 and 3.
        ReflectionRegistry.register(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, ReflectionUtils.createWithSize(ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)), 2)), 3)));
    }
}
