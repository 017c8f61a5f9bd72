package unnamed;

/**
 * A registry entry as XavatarBuilder edits it (XavatarRegistry.get): its name, the location it is
 * worn in (item: the location's slug, body colour and whether it is a body location) and its
 * catalog pack (placement: the slot it takes, or its alternate slot, and the tags it covers).
 */
public final class XavatarRegistryEntry {
    public final String key;
    public final LabeledItem item;
    public final ListEntry placement;
    /** The catalog item the entry is (its slug is the key), as the change room lists it. */
    public final CatalogItem definition;

    public XavatarRegistryEntry(String key, LabeledItem item, ListEntry placement, CatalogItem definition) {
        key.getClass();
        item.getClass();
        placement.getClass();
        definition.getClass();
        this.key = key;
        this.item = item;
        this.placement = placement;
        this.definition = definition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XavatarRegistryEntry)) {
            return false;
        }
        XavatarRegistryEntry entry = (XavatarRegistryEntry) other;
        return this.key.equals(entry.key) && this.item.equals(entry.item) && this.placement.equals(entry.placement);
    }

    @Override
    public final int hashCode() {
        return (((this.key.hashCode() * 31) + this.item.hashCode()) * 31) + this.placement.hashCode();
    }

    @Override
    public final String toString() {
        return "XavatarRegistryEntry(key=" + this.key + ", item=" + this.item + ", placement=" + this.placement + ")";
    }
}
