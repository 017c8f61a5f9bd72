package unnamed;

public final class SerializerHolder29 {
    /**
     * Every call returns the same shared serializer instance.
     */
    public final TypeSerializer serializer() {
        return ApiUserItemSerializer.INSTANCE;
    }
}
