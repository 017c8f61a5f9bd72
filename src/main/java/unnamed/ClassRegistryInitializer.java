/*
 * Registers Record.class with ReflectionRegistry once, when this class is first initialized.
 * encode never returns normally: it throws whatever CatalogItems.unsupported builds from its first
 * argument.
 */
package unnamed;

/** @noinspection ALL*/
public final class ClassRegistryInitializer implements ModuleInitializer {

    public static final ClassRegistryInitializer INSTANCE = new ClassRegistryInitializer();

    static {
        Class<Record> recordClass = Record.class;
        Class<Record> recordClass1 = Record.class;
        // The innermost call runs first, so the AnnotationFactory gets bound to Record, then index
        // 2, then Record, then index 3, then Record again.
        ReflectionRegistry.register(TableInfoSetUtil.bindType(Record.class,
                TableInfoSetUtil.bindIndex(TableInfoSetUtil.bindType(recordClass1,
                        TableInfoSetUtil.bindIndex(TableInfoSetUtil.bindType(recordClass, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object first, Object second) {
        throw CatalogItems.unsupported(first);
    }
}
