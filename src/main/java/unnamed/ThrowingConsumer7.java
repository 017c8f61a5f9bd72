/*
 * Shared through INSTANCE, this ModuleInitializer registers a nested Record.class wrapper with
 * ReflectionRegistry when the class loads. Its encode never completes and always throws.
 */
package unnamed;

public final class ThrowingConsumer7 implements ModuleInitializer {
    /// Singleton instance.
    public static final ThrowingConsumer7 INSTANCE = new ThrowingConsumer7();

    static {
        Class<Record> recordClass = Record.class;
        Class<Record> recordClass1 = Record.class;
        Class<Record> recordClass2 = Record.class;
        // Built inside out: wrap Record with AnnotationFactory(1), then withIndex 2, wrap,
        // withIndex 3, wrap, withIndex 4, and a final wrap, giving four wrap layers in all.
        ReflectionRegistry.register(TableInfoSetUtil.wrap(Record.class, TableInfoSetUtil.withIndex(TableInfoSetUtil.wrap(recordClass2, TableInfoSetUtil.withIndex(TableInfoSetUtil.wrap(recordClass1, TableInfoSetUtil.withIndex(TableInfoSetUtil.wrap(recordClass, new AnnotationFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object, Object request) {
        // Throws the exception that AnchorTypes.createException builds from the object, so encode
        // never returns normally.
        throw AnchorTypes.createException(object);
    }
}
