package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Gives the serializer object for wishlist items.
 */
public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return ApiWishlistItemSerializer.INSTANCE;
    }
}
