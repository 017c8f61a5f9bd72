package unnamed;

public final class SerializableHolder {
    /**
     * Always returns the same shared serializer instance.
     */
    public final TypeSerializer serializer() {
        return EventsDroppedSerializer.INSTANCE;
    }
}
