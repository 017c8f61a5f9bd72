/*
 * Singleton ModuleInitializer whose encode never returns normally: it throws whatever
 * CatalogItems.failure builds from the value. Loading the class registers an AnnotationFactory
 * binding for Annotated through TableInfoSetUtil.
 */
package unnamed;

public final class SinkThrowingConsumer implements ModuleInitializer {
    public static final SinkThrowingConsumer INSTANCE = new SinkThrowingConsumer();

    static {
        Class<Annotated> type = Annotated.class;
        TableInfoSetUtil.register(TableInfoSetUtil.bind(Annotated.class,
                TableInfoSetUtil.withPriority(TableInfoSetUtil.bind(type, new AnnotationFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object other) {
        throw CatalogItems.failure(value);
    }
}
