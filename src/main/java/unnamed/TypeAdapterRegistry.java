/*
 * Registers a nested set of maps keyed by Annotated.class when the class is first loaded; the
 * class is reached through the INSTANCE singleton.
 */
package unnamed;

public final class TypeAdapterRegistry implements ModuleInitializer {
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();

    static {
        TableInfoSetUtil.register(ReflectionUtils.singletonMap(
                Annotated.class,
                ReflectionUtils.createWithSize(
                        ReflectionUtils.singletonMap(Annotated.class,
                                ReflectionUtils.createWithSize(
                                        ReflectionUtils.singletonMap(Annotated.class, new AnnotationFactory(1)),
                                        2)),
                        3)));
    }

    @Override
    public final void encode(Object first, Object second) {
        // encode never returns normally: after the check on first, it ends by throwing.
        ReflectionUtils.throwIfNotNull(first);
        throw null;
    }
}
