package unnamed;

public final class FrameSerializers {
    /**
     * Exposes the frame serializer; every call returns the same singleton.
     */
    public final TypeSerializer serializer() {
        return FrameSerializer.INSTANCE;
    }
}
