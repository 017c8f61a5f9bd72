/*
 * A shared module initializer whose encode method refuses all input, and whose class setup
 * registers a nested chain of bindings.
 */
package unnamed;

public final class TieThrowingHandler implements ModuleInitializer {

    public static final TieThrowingHandler INSTANCE;

    @Override
    public final void encode(Object sourceRepr, Object targetRepr) {
        // Throws, for every pair of arguments, whatever AnchorTypes.unsupported builds from the
        // source.
        throw AnchorTypes.unsupported(sourceRepr);
    }

    static {
        TieThrowingHandler translator = new TieThrowingHandler();
        INSTANCE = translator;
        Class<Annotated> tieType = Annotated.class;
        Class<Annotated> fieldType3 = tieType;
        Class<Annotated> fieldType4 = tieType;
        Class<Annotated> fieldType5 = tieType;
        // Read from the inside out: AnnotationFactory(1) is bound to Annotated and given index 2.
        // That is bound again and given index 3, bound again and given index 4, and bound once
        // more. The outermost binding is then passed to TableInfoSetUtil.b.
        TableInfoSetUtil.b(TableInfoSetUtil.bind(Annotated.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType5, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType4, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType3, new AnnotationFactory(1)), 2)), 3)), 4)));
    }
}
