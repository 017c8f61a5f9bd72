package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ItemRef (ApiUserItem): its serializer. */
public final class ItemRefCompanion {
    public final KSerializer serializer() {
        return ApiUserItemSerializer.INSTANCE;
    }
}
