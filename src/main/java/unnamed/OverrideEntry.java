package unnamed;

/**
 * An item staged at one avatar location by AvatarEditor: the catalog item, and whether it only
 * overrides the location (hides what is there) rather than being drawn at it. Equal when both are.
 */
public final class OverrideEntry {
    public final WishlistItem item;
    public final boolean overriding;

    public OverrideEntry(WishlistItem item, boolean overriding) {
        item.getClass();
        this.item = item;
        this.overriding = overriding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OverrideEntry)) {
            return false;
        }
        OverrideEntry entry = (OverrideEntry) other;
        return this.overriding == entry.overriding && this.item.equals(entry.item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode() * 31 + Boolean.hashCode(this.overriding);
    }

    @Override
    public final String toString() {
        return "OverrideEntry(item=" + this.item + ", overriding=" + this.overriding + ")";
    }
}
