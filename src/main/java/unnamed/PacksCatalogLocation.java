/*
 * Immutable pairing of a labeled location with its item list, with value equality.
 */
package unnamed;

public final class PacksCatalogLocation {
    public final LabeledItem location;
    public final ItemList items;

    public PacksCatalogLocation(LabeledItem labeledItem, ItemList itemList) {
        // Only the item list is null-checked; the location is stored as given.
        itemList.getClass();
        this.location = labeledItem;
        this.items = itemList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PacksCatalogLocation) {
                PacksCatalogLocation packsCatalogLocation = (PacksCatalogLocation) obj;
                if (this.location.equals(packsCatalogLocation.location) && this.items.equals(packsCatalogLocation.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash of the location's defaultText + items hash; it uses the location's
        // defaultText, while equals compares the whole location.
        return this.items.hashCode() + ((this.location.defaultText.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "PacksCatalogLocation(location=" + this.location + ", items=" + this.items + ")";
    }
}
