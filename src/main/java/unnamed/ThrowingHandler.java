/*
 * Singleton ArgConsumer whose accept always throws what CatalogItems.unsupported builds from the
 * first argument, ignoring the second. A type binding is registered when the class loads.
 */
package unnamed;

public final class ThrowingHandler implements ArgConsumer {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ReflectionRegistry.register(TableInfoSetUtil.bind(TargetType.class, TableInfoSetUtil.repeat(TableInfoSetUtil.bind(TargetType.class, new TypeBinding(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object other) {

        throw CatalogItems.unsupported(value);
    }

}
