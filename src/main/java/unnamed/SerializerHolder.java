package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same shared instance.
     */
    public final TypeSerializer serializer() {
        return ApiChildCreatedSerializer.INSTANCE;
    }
}
