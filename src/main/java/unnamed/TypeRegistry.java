/*
 * The static initializer registers one nested structure with ReflectionRegistry. That structure is
 * built from TableInfoSetUtil.root over Annotated.class, linked with indexes 2 to 8 around an
 * innermost AnnotationFactory(1). encode always throws the error from AnchorTypes.fail.
 */
package unnamed;

public final class TypeRegistry implements ModuleInitializer {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // Evaluated innermost first, so AnnotationFactory(1) is wrapped before links 2 through 8.
        ReflectionRegistry.register(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, TableInfoSetUtil.link(TableInfoSetUtil.root(Annotated.class, new AnnotationFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override // unnamed.ModuleInitializer
    public final void encode(Object obj, Object obj2) {
        throw AnchorTypes.fail(obj);
    }
}
