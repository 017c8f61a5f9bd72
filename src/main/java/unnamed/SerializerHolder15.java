package unnamed;

public final class SerializerHolder15 {
    /**
     * Always returns the ApiPopUpActionSerializer singleton.
     */
    public final KSerializer serializer() {
        return ApiPopUpActionSerializer.INSTANCE;
    }
}
