package unnamed;

public final class TieEncoder implements ModuleInitializer {

    public static final TieEncoder INSTANCE = new TieEncoder();

    static {
        // Registers TieMessage with nested tags 1, 2 and 3 once, when the class loads.
        SchemaRegistry.register(TableInfoSetUtil.bind(TieMessage.class, TableInfoSetUtil.tag(TableInfoSetUtil.bind(TieMessage.class, TableInfoSetUtil.tag(TableInfoSetUtil.bind(TieMessage.class, new IntSpec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Any value passed here is treated as unexpected, so encoding always throws.
        throw AnchorTypes.unexpectedValue(obj);
    }
}
