package unnamed;

/**
 * A pack's items being registered: the item registry they go into and the builder each item is
 * built with, one after the other.
 */
public final class CatalogScope {
    public final Catalog2 catalog;
    public final ItemBuilder builder;

    public CatalogScope(Catalog2 catalog) {
        this.catalog = catalog;
        this.builder = new ItemBuilder();
    }
}
