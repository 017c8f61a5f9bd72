package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the same shared serializer.
     */
    public final TypeSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
