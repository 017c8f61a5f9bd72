package unnamed;

/**
 * One group of the avatar registry (XavatarRegistry.entries): its locations, each with the entries
 * worn there (PacksCatalogLocation).
 */
public final class ResourceGroup {
    public final ItemList items;

    public ResourceGroup(ItemList items) {
        items.getClass();
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ResourceGroup && this.items.equals(((ResourceGroup) obj).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ResourceGroup(items=" + this.items + ")";
    }
}
