package unnamed;

public final class ConfigSerializerProvider {

    /**
     * Always returns the same shared serializer instance.
     */
    public final TypeSerializer serializer () {
        return ConfigSerializer.INSTANCE;
    }

}
