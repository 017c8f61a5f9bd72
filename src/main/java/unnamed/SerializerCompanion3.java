package unnamed;

public final class SerializerCompanion3 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final c27 serializer() {
        return ApiChildSerializer.INSTANCE;
    }
}
