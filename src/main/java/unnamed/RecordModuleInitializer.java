package unnamed;

public final class RecordModuleInitializer
implements ModuleInitializer {
    public static final RecordModuleInitializer INSTANCE = new RecordModuleInitializer();

    @Override
    public final void initialize(Object object, Object other) {
        // Always throws; this initializer is only meant for its registration side effect.
        throw CommonHelpers.createException(object);
    }

    static {
        Class<TableRecord> record = TableRecord.class;
        Class<TableRecord> record2 = TableRecord.class;
        Class<TableRecord> record3 = TableRecord.class;
        Class<TableRecord> record4 = TableRecord.class;
        Class<TableRecord> record5 = TableRecord.class;
        Class<TableRecord> record6 = TableRecord.class;
        // Registers TableRecord nested seven levels deep, each wrap paired with a depth from 2 to
        // 7 around an innermost Factory(1).
        ReflectionRegistry.register(TableInfoSetUtil.wrap(TableRecord.class, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record6, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record5, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record4, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record3, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record2, TableInfoSetUtil.nest(TableInfoSetUtil.wrap(record, new Factory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
