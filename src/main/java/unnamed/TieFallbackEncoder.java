package unnamed;

/**
 * When the class is first loaded, it registers the same nested Record annotations as TieEncoder2,
 * with orders 2 and 3. Its encode writes nothing and throws an exception built from the given
 * value on every call.
 */
public final class TieFallbackEncoder implements ModuleInitializer {
    public static final TieFallbackEncoder INSTANCE = new TieFallbackEncoder();

    static {
        Class<Record> recordType = Record.class;
        Class<Record> sameRecordType = Record.class;
        ReflectionRegistry.register(TableInfoSetUtil.annotate(Record.class,
                TableInfoSetUtil.withOrder(TableInfoSetUtil.annotate(sameRecordType,
                        TableInfoSetUtil.withOrder(TableInfoSetUtil.annotate(recordType, new AnnotationFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw AnchorTypes.createException(obj);
    }
}
