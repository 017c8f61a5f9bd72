package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiFaviconCompanion {
    /**
     * Always hands back the single ApiFaviconSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiFaviconSerializer.INSTANCE;
    }
}
