package unnamed;

/**
 * Always returns the same shared serializer instance.
 */
public final class SerializerProvider {

    public final KSerializer serializer() {
        return SessionDescriptionSerializer.instance;
    }
}
