package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserCodeCompanion {
    /** The serializer of UserCode (ApiUserCode on the wire). */
    public final KSerializer serializer() {
        return ApiUserCodeSerializer.INSTANCE;
    }
}
