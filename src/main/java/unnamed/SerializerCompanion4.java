package unnamed;

public final class SerializerCompanion4 {
    /**
     * Returns the shared OrderSerializer instance.
     */
    public final ValueSerializer serializer() {
        return OrderSerializer.INSTANCE;
    }
}
