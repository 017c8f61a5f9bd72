package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiOrderCompanion {
    /**
     * Always hands back the single ApiOrderSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiOrderSerializer.INSTANCE;
    }
}
