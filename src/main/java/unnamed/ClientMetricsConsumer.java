/*
 * Singleton ArgConsumer whose accept always throws the exception built by
 * CatalogItems.unsupported; loading the class calls FieldDescriptors.of with "clientMetrics".
 */
package unnamed;

public final class ClientMetricsConsumer implements ArgConsumer {
    public static final ClientMetricsConsumer INSTANCE = new ClientMetricsConsumer();

    static {
        FieldDescriptors.of("clientMetrics");
    }

    @Override
    public final void accept(Object object0, Object object1) {
        throw CatalogItems.unsupported(object0);
    }
}
