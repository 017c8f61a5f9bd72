/*
 * Value pairing a CatalogItem with a ListEntry, with accessors for the pack and the catalog's
 * name.
 */
package unnamed;

public final class WishlistItem {
    public final CatalogItem catalog;
    public final ListEntry pack;

    public WishlistItem(CatalogItem catalog, ListEntry pack) {
        this.catalog = catalog;
        this.pack = pack;
    }

    public final ListEntry getPack() {
        return this.pack;
    }

    public final String getCatalogName() {
        return this.catalog.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WishlistItem) {
            WishlistItem wishlistItem = (WishlistItem) obj;
            // Equality needs both the catalog and the pack to be equal under their own equals.
            if (this.catalog.equals(wishlistItem.catalog) && this.pack.equals(wishlistItem.pack)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes catalog.name and pack.key rather than the whole objects. To stay consistent with
        // equals, equal catalogs must share a name and equal packs must share a key.
        return (this.catalog.name.hashCode() * 31) + this.pack.key.hashCode();
    }

    @Override
    public final String toString() {
        return "XavatarItem(catalog=" + this.catalog + ", pack=" + this.pack + ')';
    }
}
