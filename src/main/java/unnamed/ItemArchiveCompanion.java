package unnamed;

import kotlinx.serialization.KSerializer;

/** Gives kotlinx.serialization the serializer of an item archive. */
public final class ItemArchiveCompanion {
    public final KSerializer serializer() {
        return ItemArchiveSerializer.INSTANCE;
    }
}
