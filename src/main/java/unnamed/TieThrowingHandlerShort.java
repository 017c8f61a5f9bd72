package unnamed;

/**
 * Every handle call throws, so this type only exists to run the registration in its static block
 * once the class loads.
 */
public final class TieThrowingHandlerShort implements ModuleInitializer {

    public static final TieThrowingHandlerShort INSTANCE;

    @Override
    public final void handle(Object sourceRepr, Object targetRepr) {
        throw AnchorTypes.unsupported(sourceRepr);
    }

    static {
        TieThrowingHandlerShort translator = new TieThrowingHandlerShort();
        INSTANCE = translator;
        Class<tie> tieType = tie.class;
        Class<tie> fieldType4 = tieType;
        Class<tie> fieldType5 = tieType;
        // Same nesting as in TieThrowingHandler with one wrap fewer: Factory(1), then indices 2
        // and 3, then a final bind.
        mxe.b(TableInfoSetUtil.bind(tie.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType5, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType4, new Factory(1)), 2)), 3)));
    }
}
