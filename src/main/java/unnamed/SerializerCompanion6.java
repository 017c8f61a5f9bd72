package unnamed;

public final class SerializerCompanion6 {
    public final ValueSerializer serializer() {
        // Always returns the shared serializer instance.
        return ChildContactsSerializer.INSTANCE;
    }
}
