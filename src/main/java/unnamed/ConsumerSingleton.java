/*
 * A stateless shared PairConsumer whose accept throws whatever AnchorTypes.failure builds from its
 * first argument; loading the class registers nested RecordEntry table info with
 * ReflectionRegistry.
 */
package unnamed;

public final class ConsumerSingleton implements PairConsumer {
    public static final ConsumerSingleton INSTANCE = new ConsumerSingleton();

    static {
        ReflectionRegistry.register(TableInfoSetUtil.ofType(RecordEntry.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.ofType(RecordEntry.class, TableInfoSetUtil.withLevel(TableInfoSetUtil.ofType(RecordEntry.class, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // The second argument is ignored.
        throw AnchorTypes.failure(obj);
    }
}
