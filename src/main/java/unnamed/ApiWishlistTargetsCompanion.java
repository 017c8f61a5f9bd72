/*
 * Hands callers the shared ApiWishlistTargetsSerializer instance, so every serializer() call
 * returns the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ApiWishlistTargetsCompanion {
    /** The single ApiWishlistTargetsSerializer instance. */
    public final KSerializer serializer() {
        return ApiWishlistTargetsSerializer.INSTANCE;
    }
}
