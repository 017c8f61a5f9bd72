package unnamed;

/**
 * A row of WishlistItem: an item slug the user wishes for, the date it was added and its position
 * in the wishlist.
 */
public final class WishlistRow {
    public final String slug;
    public final long date;
    public final int position;

    public WishlistRow(String slug, long date, int position) {
        slug.getClass();
        this.slug = slug;
        this.date = date;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WishlistRow)) {
            return false;
        }
        WishlistRow other = (WishlistRow) obj;
        return this.slug.equals(other.slug) && this.date == other.date && this.position == other.position;
    }

    @Override
    public final int hashCode() {
        return (this.slug.hashCode() * 31 + Long.hashCode(this.date)) * 31 + this.position;
    }

    @Override
    public final String toString() {
        return "WishlistRow(slug=" + ItemKey2.describe(this.slug) + ", date=" + this.date + ", position=" + this.position + ")";
    }
}
