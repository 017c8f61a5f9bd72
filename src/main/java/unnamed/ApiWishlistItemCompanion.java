package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiWishlistItemCompanion {
    /**
     * Always hands back the single ApiWishlistItemSerializer instance.
     */
    public final KSerializer serializer() {
        return ApiWishlistItemSerializer.INSTANCE;
    }
}
