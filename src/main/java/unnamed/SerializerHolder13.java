package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiSchool's companion: hands out the serializer of the school record.
 */
public final class SerializerHolder13 {

    /**
     * Returns the serializer used for ApiSchool.
     */
    public final KSerializer serializer() {
        return ApiSchoolSerializer.INSTANCE;
    }
}
