/*
 * Singleton ModuleInitializer whose encode throws the given error as a Throwable and ignores the
 * stack argument; loading the class registers Record table info with ReflectionRegistry.
 */
package unnamed;

public final class ExceptionThrower implements ModuleInitializer {

    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    @Override
    public void encode(final Object error, Object stack) {
        throw AnchorTypes.asThrowable(error);
    }

    static {
        Class<Record> recordClass = Record.class;
        ReflectionRegistry.register(TableInfoSetUtil.of(Record.class, TableInfoSetUtil.withOption(TableInfoSetUtil.of(recordClass, new AnnotationFactory(1)), 2)));
    }
}
