package unnamed;

public final class ItemSerializers {

    /**
     * Always returns the single generated instance.
     */
    public final TypeSerializer serializer() {
        return GeneratedItemSerializer.INSTANCE;
    }
}
