package unnamed;

/**
 * Gives the serializer used for ApiXavatarColors.
 */
public final class SerializerHolder8 {
    public final ModelSerializer serializer() {
        return ApiXavatarColorsSerializer2.INSTANCE;
    }
}
