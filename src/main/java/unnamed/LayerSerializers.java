package unnamed;

/**
 * Exposes the shared catalog serializer; every call returns the same singleton instance.
 */
public final class LayerSerializers {
    public final TypeSerializer serializer() {
        return ApiCatalogSerializer.INSTANCE;
    }
}
