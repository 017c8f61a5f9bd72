/*
 * Pairs a wish item with its wishlist entry as a value object. The hash is 31 times the item's
 * hash plus the info's hash.
 */
package unnamed;

public final class WishlistItemWithInfo {
    public final WishItem item;
    public final WishlistItem info;

    public WishlistItemWithInfo(WishItem wishItem, WishlistItem wishlistItem) {
        this.item = wishItem;
        this.info = wishlistItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Item is compared by identity and info by equals. Both fields are dereferenced here
            // and in hashCode, so both must be non-null.
            return (obj instanceof WishlistItemWithInfo) && ((WishlistItemWithInfo) obj).item == this.item && ((WishlistItemWithInfo) obj).info.equals(this.info);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode() + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WishlistItemWithInfo(item=" + this.item + ", info=" + this.info + ")";
    }
}
