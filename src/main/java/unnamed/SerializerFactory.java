package unnamed;

public final class SerializerFactory {
    public final <T> ValueSerializer serializer(ValueSerializer serializer) {
        // The getClass call throws on a null serializer before it is wrapped.
        serializer.getClass();
        return new WrappingSerializer(serializer);
    }
}
