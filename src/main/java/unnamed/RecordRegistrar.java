/*
 * Singleton whose static initializer installs a registry at class load, and whose encode always
 * throws.
 */
package unnamed;

public final class RecordRegistrar implements ModuleInitializer {
    public static final RecordRegistrar INSTANCE = new RecordRegistrar();

    static {
        Class<Record> firstClass = Record.class;
        Class<Record> secondClass = Record.class;
        Class<Record> thirdClass = Record.class;
        // Built inside out: AnnotationFactory(1) is registered for Record, then Record is
        // registered three more times with indices 2, 3 and 4.
        ReflectionRegistry.setRegistry(TableInfoSetUtil.register(Record.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.register(thirdClass, TableInfoSetUtil.withIndex(TableInfoSetUtil.register(secondClass, TableInfoSetUtil.withIndex(TableInfoSetUtil.register(firstClass, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object module, Object value) {
        throw AnchorTypes.unsupported(module);
    }
}
