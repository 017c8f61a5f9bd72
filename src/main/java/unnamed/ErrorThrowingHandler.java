/*
 * Provides a singleton ArgConsumer whose accept always throws a failure built from its first
 * argument. Loading the class registers a binding for Record, wrapped at level 2, with
 * ReflectionRegistry.
 */
package unnamed;

public final class ErrorThrowingHandler implements ArgConsumer {
    public final static ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        Class<Record> recordClass = Record.class;
        ReflectionRegistry.register(
                TableInfoSetUtil.bind(recordClass,
                    TableInfoSetUtil.withLevel(
                            TableInfoSetUtil.bind(recordClass, new Factory(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw AnchorTypes.createFailure(obj);
    }
}
