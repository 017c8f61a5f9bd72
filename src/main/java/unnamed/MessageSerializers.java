package unnamed;

public final class MessageSerializers {
    /**
     * Returns the shared Message serializer.
     */
    public final KSerializer serializer() {
        return MessageSerializer.INSTANCE;
    }
}
