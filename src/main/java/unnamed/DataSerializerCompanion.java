package unnamed;

public final class DataSerializerCompanion {
    /**
     * Always returns the same shared serializer.
     */
    public final TypeSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
