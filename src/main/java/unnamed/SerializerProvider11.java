package unnamed;

public final class SerializerProvider11 {
    /**
     * Always returns the shared ApiValidationLinkSerializer instance.
     */
    public final c27 serializer() {
        return ApiValidationLinkSerializer.INSTANCE;
    }
}
