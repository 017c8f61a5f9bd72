package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * StandardItem's companion: hands out its serializer, StandardItemSerializer, as
 * TypedItemSerializer picks it for any pop-up content type other than "xavatar_item".
 */
public final class StandardItemCompanion {
    public final KSerializer serializer() {
        return StandardItemSerializer.INSTANCE;
    }
}
