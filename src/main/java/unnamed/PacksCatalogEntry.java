/*
 * Immutable pair of a PackGroup and its ItemList, with equality over both.
 */
package unnamed;

public final class PacksCatalogEntry {
    public final PackGroup group;
    public final ItemList locations;

    public PacksCatalogEntry(PackGroup packGroup, ItemList itemList) {
        // Throws a NullPointerException at once for null locations; group is not checked.
        itemList.getClass();
        this.group = packGroup;
        this.locations = itemList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PacksCatalogEntry) && this.group.equals(((PacksCatalogEntry) obj).group) && this.locations.equals(((PacksCatalogEntry) obj).locations)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes group.id rather than the whole group: an id hash of 2 and a locations hash of 5
        // give 2*31+5 = 67.
        return ((this.group.id.hashCode() + 0) * 31) + this.locations.hashCode();
    }

    @Override
    public final String toString() {
        return "PacksCatalogGroup(group=" + this.group + ", locations=" + this.locations + ")";
    }
}
