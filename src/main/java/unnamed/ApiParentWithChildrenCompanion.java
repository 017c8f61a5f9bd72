package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * ApiParentWithChildren's companion: hands out its serializer (ApiParentWithChildrenSerializer).
 */
public final class ApiParentWithChildrenCompanion {
    public final KSerializer serializer() {
        return ApiParentWithChildrenSerializer.INSTANCE;
    }
}
