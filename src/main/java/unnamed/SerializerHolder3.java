package unnamed;

/**
 * Hands out the single record serializer instance.
 */
public final class SerializerHolder3 {
    public final TypeSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
