package unnamed;

/**
 * A category of the change room catalog (AvatarCatalog.categories): the catalog's group it shows
 * (its slug is the tag of its locations) and its locations with their items (PacksCatalogLocation),
 * in display order.
 */
public final class CatalogCategory {
    public final CatalogLocation info;
    public final ItemList entries;

    public CatalogCategory(CatalogLocation info, ItemList entries) {
        info.getClass();
        entries.getClass();
        this.info = info;
        this.entries = entries;
    }
}
