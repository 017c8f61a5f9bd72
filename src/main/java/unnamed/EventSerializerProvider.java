package unnamed;

/**
 * Hands out the shared EventTypeSerializer singleton.
 */
public final class EventSerializerProvider {
    public final TypeSerializer serializer() {
        return EventTypeSerializer.INSTANCE;
    }
}
