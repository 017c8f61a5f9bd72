package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiParentWithUser's companion: hands out the parent's serializer (ApiParentWithUserSerializer).
 */
public final class ApiParentWithUserCompanion {
    public final KSerializer serializer() {
        return ApiParentWithUserSerializer.INSTANCE;
    }
}
