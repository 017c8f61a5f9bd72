package unnamed;

/**
 * Gives the serializer for avatar colours.
 */
public final class SerializerAccess2 {
    public final c27 serializer() {
        return ApiXavatarColorsSerializer.INSTANCE;
    }
}
