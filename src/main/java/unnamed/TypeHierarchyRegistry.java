/*
 * Singleton whose static block, run once when the class loads, registers one nested descriptor
 * with ReflectionRegistry; encode only checks its first argument and then fails.
 */
package unnamed;

public final class TypeHierarchyRegistry implements ModuleInitializer {
    public static final TypeHierarchyRegistry INSTANCE = new TypeHierarchyRegistry();

    @Override
    public void encode(Object first, Object second) {
        ReflectionUtils.requireArgument(first);
        // throw null raises NullPointerException, so encode never returns normally.
        throw null;
    }
    static {
        Class<Annotated> cls = Annotated.class;
        // Built from the inside out: AnnotationFactory(1) is wrapped with Annotated, then index 2
        // and Annotated again, and so on through index 14, giving 14 Annotated layers and 13
        // indices.
        ReflectionRegistry.register(ReflectionUtils.withClass(Annotated.class,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls,
                ReflectionUtils.withIndex(ReflectionUtils.withClass(cls, new AnnotationFactory(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }
}
