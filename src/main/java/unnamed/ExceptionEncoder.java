/*
 * Encoder whose encode always throws the exception built by AnchorTypes.unexpected for the value.
 * Its static block registers Record with ReflectionRegistry once, when the class loads.
 */
package unnamed;

public final class ExceptionEncoder implements ModuleInitializer {
    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();

    static {
        Class<Record> recordClass = Record.class;
        ReflectionRegistry.store(TableInfoSetUtil.register(Record.class, TableInfoSetUtil.indexed(TableInfoSetUtil.register(recordClass, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        throw AnchorTypes.unexpected(value);
    }
}
