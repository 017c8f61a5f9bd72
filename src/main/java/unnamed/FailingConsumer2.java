package unnamed;

public final class FailingConsumer2 implements ModuleInitializer {
    public static final FailingConsumer2 INSTANCE = new FailingConsumer2();

    static {
        // Registers the chained entries for the same type at class load
        Class<tie> kClass = tie.class;
        Class<tie> kClass2 = tie.class;
        Class<tie> kClass3 = tie.class;
        ReflectionRegistry.register(TableInfoSetUtil.add(tie.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.add(kClass3, TableInfoSetUtil.withIndex(TableInfoSetUtil.add(kClass2, TableInfoSetUtil.withIndex(TableInfoSetUtil.add(kClass, new Factory(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ModuleInitializer
    public final void accept(Object obj, Object other) {
        throw rv3.p(obj);
    }
}
