/*
 * When the class is first loaded, registers with ReflectionRegistry a nested chain of bindings for
 * Annotated, built around an AnnotationFactory(1) and wrapped at levels 2, 3 and 4. INSTANCE is
 * the shared ModuleInitializer instance.
 */
package unnamed;

public final class ReflectiveBindings implements ModuleInitializer {
    /**
     * The instance is created eagerly; the first reference to this class also runs the static
     * block, so registration happens once per class load.
     */
    public static final ReflectiveBindings INSTANCE = new ReflectiveBindings();

    static {
        // The innermost bind wraps AnnotationFactory(1), and each outer withLevel wraps the
        // previous binding at the next level. The registered object is therefore the outermost,
        // level-4 binding.
        ReflectionRegistry.register(
                ReflectionUtils.bind(
                        Annotated.class,
                        ReflectionUtils.withLevel(
                                ReflectionUtils.bind(
                                        Annotated.class,
                                        ReflectionUtils.withLevel(
                                                ReflectionUtils.bind(
                                                        Annotated.class,
                                                        ReflectionUtils.withLevel(
                                                                ReflectionUtils.bind(
                                                                        Annotated.class,
                                                                        new AnnotationFactory(1)
                                                                ),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4)
                ));
    }

    @Override
    public final void encode(Object target, Object value) {
        ReflectionUtils.checkArgument(target);
        throw null;
    }
}
