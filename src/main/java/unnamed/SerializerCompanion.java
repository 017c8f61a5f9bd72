package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared PacksSerializer instance.
     */
    public final ValueSerializer serializer() {
        return PacksSerializer.instance;
    }
}
