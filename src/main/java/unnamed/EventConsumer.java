package unnamed;

/**
 * Callback receiving a single Provider3 event.
 */
public interface EventConsumer {
    void accept(Provider3 event);
}
