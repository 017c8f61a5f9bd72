package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiAccountParentCompanion {
    /**
     * Always hands back the single ApiAccountParentSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiAccountParentSerializer.INSTANCE;
    }
}
