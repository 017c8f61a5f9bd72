/*
 * Works like the longer handler, with one fewer nesting level in its static binding chain.
 */
package unnamed;

public final class TieThrowingHandlerShort implements ModuleInitializer {

    public static final TieThrowingHandlerShort INSTANCE;

    @Override
    public final void encode(Object sourceRepr, Object targetRepr) {
        // Throws for every input, so encode never returns normally.
        throw AnchorTypes.unsupported(sourceRepr);
    }

    static {
        TieThrowingHandlerShort translator = new TieThrowingHandlerShort();
        INSTANCE = translator;
        Class<Annotated> tieType = Annotated.class;
        Class<Annotated> fieldType4 = tieType;
        Class<Annotated> fieldType5 = tieType;
        // Inside out, three bindings to Annotated with indexes 2 and 3 between them. The outermost
        // binding is then passed to TableInfoFactoryUtil.b.
        TableInfoSetUtil.b(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType5, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType4, new AnnotationFactory(1)), 2)), 3)));
    }
}
