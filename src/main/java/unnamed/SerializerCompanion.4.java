package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the shared default serializer instance.
     */
    public final ValueSerializer serializer() {
        return SerializerDefaults.INSTANCE;
    }
}
