package unnamed;

/**
 * Handler that tests two objects and then acts on an adapter.
 */
public interface EventHandler {
    boolean matches(Object obj, Object obj2);

    void handle(CollectionAdapter adapter);
}
