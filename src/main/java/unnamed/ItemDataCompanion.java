package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives kotlinx.serialization the serializer of a stored avatar (ItemData, the ApiXavatar): the
 * avatar mode of ApiSerializer, which reads every JSON version of it.
 */
public final class ItemDataCompanion {
    private static final ApiSerializer SERIALIZER = new ApiSerializer(1);

    public final KSerializer serializer() {
        return SERIALIZER;
    }
}
