package unnamed;

@ComponentBinding
public final class SerializerProvider implements SerializerSource {
    public static final SerializerProvider INSTANCE = new SerializerProvider();
    public static final StatefulValue serializerLazy = AppUtils.createFactory(LazyMode.PUBLICATION, new InitializerLambda(8));

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }
}
