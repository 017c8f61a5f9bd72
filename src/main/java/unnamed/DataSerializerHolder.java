/*
 * Supplies the ApiQuizChoiceSerializer singleton as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DataSerializerHolder {

    public final KSerializer serializer() {
        return ApiQuizChoiceSerializer.INSTANCE;
    }

}
