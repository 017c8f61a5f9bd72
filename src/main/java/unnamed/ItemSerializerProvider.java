package unnamed;

/**
 * Hands out the shared ItemTypeSerializer singleton.
 */
public final class ItemSerializerProvider {
    public final TypeSerializer serializer() {
        return ItemTypeSerializer.INSTANCE;
    }
}
