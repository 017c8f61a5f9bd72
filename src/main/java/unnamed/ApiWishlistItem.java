package unnamed;

/**
 * An item of the wishlist as the server sends it (GET items/wishlist/v2, an ItemList of these):
 * the item's slug and the date it was added (serial name
 * com.garvivel.messenger.xavatar.wishlist.ApiWishlistItem, fields "slug" and "date_added").
 */
public final class ApiWishlistItem {
    public static final ApiWishlistItemCompanion Companion = new ApiWishlistItemCompanion();

    public final String slug;
    public final long dateAdded;

    /**
     * The decoder's form: bit 0 of seen marks slug as read, bit 1 date_added; both are required.
     */
    public ApiWishlistItem(long dateAdded, int seen, String slug) {
        if ((seen & 0x3) != 0x3) {
            SerializationErrors.throwMissingFields(seen, 0x3, ApiWishlistItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slug = slug;
        this.dateAdded = dateAdded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiWishlistItem)) {
            return false;
        }
        ApiWishlistItem that = (ApiWishlistItem) other;
        return this.slug.equals(that.slug) && this.dateAdded == that.dateAdded;
    }

    @Override
    public final int hashCode() {
        return this.slug.hashCode() * 31 + Long.hashCode(this.dateAdded);
    }

    @Override
    public final String toString() {
        return "ApiWishlistItem(slug=" + ItemKey2.describe(this.slug) + ", dateAdded=" + this.dateAdded + ")";
    }
}
