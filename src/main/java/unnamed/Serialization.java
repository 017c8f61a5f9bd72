package unnamed;

public final class Serialization {

    /**
     * Always returns the same shared serializer instance.
     */
    public final TypeSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
