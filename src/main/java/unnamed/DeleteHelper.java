package unnamed;

/** Helpers of the wishlist: the catalog items a user of a gender can wish for. */
public abstract class DeleteHelper {
    public static final boolean isAvailableFor(CatalogItem item, Gender gender) {
        return item.isAvailableFor(gender);
    }
}
