/*
 * ModuleInitializer whose encode throws the failure built from its first argument. When the class
 * loads, the static block registers a nested table description for Record with ReflectionRegistry.
 */
package unnamed;

public final class ThrowOnCall implements ModuleInitializer {
    public static final ThrowOnCall INSTANCE = new ThrowOnCall();

    @Override
    public final void encode(Object thiz, Object caller) {
        throw AnchorTypes.failure(thiz);
    }

    static {
        Class<Record> recordClass = Record.class;
        // Each forClass/withLevel pair wraps the one before it, adding levels 2, 3 and 4 around an
        // AnnotationFactory(1) base.
        ReflectionRegistry.register(TableInfoSetUtil.forClass(Record.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.forClass(recordClass, TableInfoSetUtil.withLevel(TableInfoSetUtil.forClass(recordClass, TableInfoSetUtil.withLevel(TableInfoSetUtil.forClass(recordClass, new AnnotationFactory(1)), 2)), 3)), 4)));
    }
}
