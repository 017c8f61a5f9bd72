/*
 * Registers, once when the class loads, one structure built by nesting TableInfoSetUtil.link and
 * level calls around an AnnotationFactory.
 */
package unnamed;

public final class SerializersModuleHolder2 implements ModuleInitializer {
    public static final SerializersModuleHolder2 INSTANCE = new SerializersModuleHolder2();

    static {
        Class<Annotated> type1 = Annotated.class;
        Class<Annotated> type2 = Annotated.class;
        Class<Annotated> type3 = Annotated.class;
        Class<Annotated> type4 = Annotated.class;
        // Read innermost first: AnnotationFactory(1) is linked to Annotated and wrapped at level
        // 2, then linked and wrapped again at levels 3, 4 and 5, with one final outer link.
        TableInfoSetUtil.register(TableInfoSetUtil.link(Annotated.class,
                TableInfoSetUtil.level(TableInfoSetUtil.link(type4, TableInfoSetUtil.level(TableInfoSetUtil.link(type3, TableInfoSetUtil.level(
                        TableInfoSetUtil.link(type2, TableInfoSetUtil.level(TableInfoSetUtil.link(type1, new AnnotationFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object accessor, Object annotated) {
        ReflectionUtils.throwIfNotNull(accessor);
        throw null;
    }
}
