package unnamed;

public final class ConfigSerializerHolder {
    /**
     * Always returns the shared singleton serializer.
     */
    public final ValueSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
