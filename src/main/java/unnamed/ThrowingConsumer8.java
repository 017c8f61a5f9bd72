package unnamed;

public final class ThrowingConsumer8 implements ModuleInitializer {
    public static final ThrowingConsumer8 instance = new ThrowingConsumer8();

    static {
        // Runs once, when the class is first initialized.
        ReflectionRegistry.register(TableInfoSetUtil.of(TableRecord.class,
                TableInfoSetUtil.withIndex(TableInfoSetUtil.of(TableRecord.class,
                        new Factory(1)
                ), 2)
        ));
    }

    @Override
    public final void accept(Object reg, Object registry) {
        throw AnchorTypes.unsupported(reg);
    }
}
