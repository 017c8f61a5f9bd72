package unnamed;

public final class SerializerHolder25 {
    public final TypeSerializer serializer() {
        // Always returns the shared UserSerializer instance, not a new serializer.
        return UserSerializer.INSTANCE;
    }
}
