package unnamed;

public final class SerializerAccess {
    /**
     * Returns the shared ModelSerializer singleton.
     */
    public final c27 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
