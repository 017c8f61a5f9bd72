package unnamed;

/**
 * Every handle call throws, so this type only exists to run the registration in its static block
 * once the class loads.
 */
public final class TieThrowingHandler implements ModuleInitializer {

    public static final TieThrowingHandler INSTANCE;

    @Override
    public final void handle(Object sourceRepr, Object targetRepr) {
        throw AnchorTypes.unsupported(sourceRepr);
    }

    static {
        TieThrowingHandler translator = new TieThrowingHandler();
        INSTANCE = translator;
        Class<tie> tieType = tie.class;
        Class<tie> fieldType3 = tieType;
        Class<tie> fieldType4 = tieType;
        Class<tie> fieldType5 = tieType;
        // Builds the descriptor inside out: Factory(1), then three bind/withIndex wraps at indices
        // 2, 3 and 4, with a final bind on the outside.
        mxe.b(TableInfoSetUtil.bind(tie.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType5, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType4, TableInfoSetUtil.withIndex(TableInfoSetUtil.bind(fieldType3, new Factory(1)), 2)), 3)), 4)));
    }
}
