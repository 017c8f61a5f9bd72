package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiParentSignInErrorCompanion {

    /**
     * Returns the serializer used for ApiParentSignInError.
     */
    public final KSerializer serializer() {
        return ApiParentSignInErrorSerializer.INSTANCE;
    }
}
