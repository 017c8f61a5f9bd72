package unnamed;

public final class SerializerHolder23 {
    public final c27 serializer() {
        return Serializer23.INSTANCE;
    }
}
