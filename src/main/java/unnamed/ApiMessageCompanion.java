package unnamed;

public final class ApiMessageCompanion {

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return ApiMessageSerializer.INSTANCE;
    }
}
