package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiUserWithPhone's companion: hands out the serializer of the user-with-phone record.
 */
public final class ApiUserWithPhoneCompanion {

    /**
     * Returns the serializer used for ApiUserWithPhone.
     */
    public final KSerializer serializer() {
        return ApiUserWithPhoneSerializer.INSTANCE;
    }
}
