package unnamed;

public final class SerializerCompanion2 {
    public final KSerializer serializer() {
        // Always returns the shared JSON element serializer.
        return JsonElementSerializer.INSTANCE;
    }
}
