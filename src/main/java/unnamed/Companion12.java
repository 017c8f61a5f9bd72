package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ItemKey2 (the item slug): hands out its serializer. */
public final class Companion12 {
    public final KSerializer serializer() {
        return SlugValueSerializer.INSTANCE;
    }
}
