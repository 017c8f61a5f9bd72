package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiAttachmentCompanion {
    /**
     * Always hands back the single AttachmentSerializer instance.
     */
    public final KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
