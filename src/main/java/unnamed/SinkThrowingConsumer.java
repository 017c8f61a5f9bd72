package unnamed;

/**
 * Every call to accept fails with an exception built from the first argument; the second argument
 * is ignored.
 */
public final class SinkThrowingConsumer implements ModuleInitializer {
    public static final SinkThrowingConsumer INSTANCE = new SinkThrowingConsumer();

    static {
        Class<RegisteredBinding> type = RegisteredBinding.class;
        BindingRegistry.register(BindingBuilder.bind(RegisteredBinding.class,
                BindingBuilder.withPriority(BindingBuilder.bind(type, new BindingFactory(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw CatalogItems.failure(value);
    }
}
