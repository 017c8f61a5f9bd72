package unnamed;

import kotlinx.serialization.KSerializer;

/** GroupSlug's companion: kotlinx.serialization finds GroupSlug's serializer here. */
public final class GroupSlugCompanion {
    public final KSerializer serializer() {
        return GroupSlugSerializer.INSTANCE;
    }
}
